package unnamed;

/**
 * The list sheets' toggling entries' slots, by kind: 1 and 2 the watched entry's label and icon, 3 and 4 the
 * watchlist entry's. on says what the title is now (watched, on the watchlist), so the entry offers the other way.
 */
public final class ContentSlotLambda implements Function2 {
    public final int kind;
    public final boolean on;

    public ContentSlotLambda(int kind, boolean on) {
        this.kind = kind;
        this.on = on;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        switch (this.kind) {
            case 1:
                TextLabel.text(on ? "Mark as unwatched" : "Mark as watched", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                break;
            case 2:
                VectorIcon.draw(VectorImage.named(on ? "Filled.VisibilityOff" : "Filled.Visibility"), null, null, 0L, composer, 48, 12);
                break;
            case 3:
                TextLabel.text(on ? "Remove from Watchlist" : "Add to Watchlist", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                break;
            default:
                VectorIcon.draw(VectorImage.named(on ? "Filled.Bookmark" : "Outlined.BookmarkBorder"), null, null, 0L, composer, 48, 12);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
