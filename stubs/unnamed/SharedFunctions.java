package unnamed;

/** Stands in for the stdlib's Intrinsics and error helpers under the tree's name SharedFunctions (see oc1). */
public class SharedFunctions extends oc1 {
}
