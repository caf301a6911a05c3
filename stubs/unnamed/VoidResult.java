package unnamed;

/** Stands in for kotlin.Unit under the tree's name VoidResult (see j14). */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
