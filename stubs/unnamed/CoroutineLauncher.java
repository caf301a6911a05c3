package unnamed;

/** Stands in for kotlinx.coroutines' launch under the tree's name CoroutineLauncher (see bo). */
public class CoroutineLauncher extends bo {
}
