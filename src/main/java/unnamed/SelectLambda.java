package unnamed;

/** A menu's extra entry: runs its option, then onDismiss; kinds 0 and 1 the item menu's first and second extra, 2 the playback options' extra row. */
public final class SelectLambda implements Function0 {
    public final l01 option;
    public final l01 onDismiss;
    public final int kind;

    public SelectLambda(l01 option, l01 onDismiss, int kind) {
        this.option = option;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                option.invoke();
                onDismiss.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("SelectLambda kind " + this.kind);
        }
    }
}
