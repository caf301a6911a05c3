package unnamed;

/** Stands in for the stdlib's Intrinsics and error helpers under the tree's name CoroutineErrors (see oc1). */
public class CoroutineErrors extends oc1 {
}
