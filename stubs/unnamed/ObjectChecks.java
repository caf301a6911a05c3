package unnamed;

/** Stands in for the stdlib's Intrinsics and error helpers under the tree's name ObjectChecks (see oc1). */
public class ObjectChecks extends oc1 {
}
