package unnamed;

/**
 * A slot showing one text, by kind: 3 the item menu's title and 4 its detail line; 10 a playback option's label and 9
 * its description; 5 and 6 the label of the
 * list-management section's quick entry for the Trakt list (which takes the title out or puts it in) and the
 * TMDB list (which adds it) named text.
 */
public final class TextSlotLambda implements Function2 {
    public final String text;
    public final int kind;

    public TextSlotLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        switch (this.kind) {
            case 3:
            case 4:
            case 9:
            case 10:
                TextLabel.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            case 5:
                TextLabel.text("Add to or remove from " + text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            case 6:
                TextLabel.text("Add to " + text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("TextSlotLambda kind " + this.kind);
        }
    }
}
