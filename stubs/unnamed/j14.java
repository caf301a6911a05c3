package unnamed;

/** Stands in for kotlin.Unit under its short name: j14.a is Unit itself. */
public final class j14 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private j14() {
    }
}
