package unnamed;

/** A paged list's item click, by kind: 2 the browse-all list's, 4 the related titles'; each opens the clicked title by its id. */
public final class PageLambda implements Callback1 {
    public final Callback1 onOpen;
    public final int kind;

    public PageLambda(Callback1 onOpen, int kind) {
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 2:
            case 4:
                return onOpen.invoke(((ListItem) item).getId());
            default:
                throw new IllegalArgumentException("PageLambda kind " + this.kind);
        }
    }
}
