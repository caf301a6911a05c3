package unnamed;

/** Stands in for the stdlib's Intrinsics and error helpers under the tree's name ComposeEquality (see oc1). */
public class ComposeEquality extends oc1 {
}
