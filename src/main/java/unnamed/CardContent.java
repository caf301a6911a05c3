package unnamed;

/** A section card's content (kind 6): the section's own content, run in the card's column scope. */
public final class CardContent implements Function3 {
    public final SectionContent content;
    public final int kind;

    public CardContent(SectionContent content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        if ((((Integer) obj2).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            content.invoke(scope, composer, 6);
        }
        return kotlin.Unit.INSTANCE;
    }
}
