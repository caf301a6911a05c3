package unnamed;

/** Stands in for the stdlib's Intrinsics and error helpers under the tree's name Errors (see oc1). */
public class Errors extends oc1 {
}
