package unnamed;

/** Stands in for kotlinx.coroutines' MutexImpl under its short name i72: the same mutex as SuspendMutex (j its owner's updater, g unlock). */
public class i72 extends SuspendMutex {
}
