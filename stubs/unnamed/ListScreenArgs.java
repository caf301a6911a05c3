package unnamed;

/** Stands in for the stdlib's Intrinsics under the tree's name ListScreenArgs (see oc1). */
public class ListScreenArgs extends oc1 {
}
