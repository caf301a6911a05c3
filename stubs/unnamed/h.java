package unnamed;

/** Stands in for the stdlib's outlined throws under the tree's name h: c() throws NoWhenBranchMatchedException (see oc1). */
public class h extends oc1 {
}
