package unnamed;

/** Stands in for kotlinx.coroutines' launch under the tree's name Launcher (see bo). */
public class Launcher extends bo {
}
