package unnamed;

/** Stands in for the stdlib's Intrinsics and error helpers under the tree's name Equality (see oc1). */
public class Equality extends oc1 {
}
