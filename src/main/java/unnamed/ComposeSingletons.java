package unnamed;

/**
 * The connections screen's fixed composable slots (its buttons' labels, the TorBox key dialog's title), the list
 * sheets' labels and icons, and Compose's currentCompositeKeyHash, merged under one name.
 */
public final class ComposeSingletons {
    /** A slot that shows one fixed text. */
    public static final class Label implements Function2 {
        public final String text;

        public Label(String text) {
            this.text = text;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            UiComposer composer = (UiComposer) obj;
            if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                TextLabel.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** A slot that shows one fixed icon; its description is null where a text beside it says what it is. */
    public static final class Icon implements Function2 {
        public final String name;
        public final String description;

        public Icon(String name, String description) {
            this.name = name;
            this.description = description;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            UiComposer composer = (UiComposer) obj;
            if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                VectorIcon.draw(VectorImage.named(name), description, null, 0L, composer, 48, 12);
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    public static final SlotContent kodiButtonLabel = new SlotContent(4);
    public static final Label tmdbSignOutLabel = new Label("Sign out");
    public static final Label tmdbContinueLabel = new Label("Continue");
    public static final Label tmdbCancelLabel = new Label("Cancel");
    public static final Label traktSyncLabel = new Label("Sync");
    public static final Label traktSignOutLabel = new Label("Sign out");
    public static final Label traktOpenLabel = new Label("Open");
    public static final Label traktCancelLabel = new Label("Cancel");
    public static final Label realDebridSignOutLabel = new Label("Sign out");
    public static final Label realDebridCancelLabel = new Label("Cancel");
    public static final Label torBoxSignOutLabel = new Label("Sign out");
    public static final SlotContent torBoxApiKeyLabel = new SlotContent(6);
    public static final Label torBoxOpenLabel = new Label("Open");
    public static final Label torBoxCancelLabel = new Label("Cancel");
    public static final SlotContent dialogTitle = new SlotContent(6);

    /** currentCompositeKeyHash: the composer's key hash of the current group. */
    public static int currentKeyHash(UiComposer composer) {
        return composer.compoundKeyHash;
    }
}
