package unnamed;

/** Stands in for kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED under the tree's name CoroutineSingletons (see ca0). */
public class CoroutineSingletons extends ca0 {
}
