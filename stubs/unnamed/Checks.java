package unnamed;

/** Stands in for the stdlib's Intrinsics and error helpers under the tree's name Checks (see oc1). */
public class Checks extends oc1 {
}
