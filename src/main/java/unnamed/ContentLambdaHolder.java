/*
 * Re-runs one of three connection-screen composables with the arguments captured at construction.
 * The five-argument constructor fixes kind 0 and keeps both view models. The four-argument
 * constructor takes its kind and leaves the view models null, so kinds 3 and 4 never reach them.
 */
package unnamed;

/**
 * The connections screen's restart blocks: ConnectionScreen with its callbacks and view models, and (the
 * second constructor) 4 iconRow(icon, subtitle) and 3 sectionHeader(title, content).
 */
public final class ContentLambdaHolder implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final SyncViewModel syncModel;
    public final KodiSettingsViewModel kodiModel;
    public final int changed;

    public ContentLambdaHolder(Callback onBack, Callback onSettings, SyncViewModel syncModel, KodiSettingsViewModel kodiModel,
            int changed) {
        this.kind = 0;
        this.first = onBack;
        this.second = onSettings;
        this.syncModel = syncModel;
        this.kodiModel = kodiModel;
        this.changed = changed;
    }

    public ContentLambdaHolder(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.syncModel = null;
        this.kodiModel = null;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Sets bit 0 of the stored changed value before passing it on. For example, a stored 6 is
        // passed as 7.
        int flags = changed | 1;
        switch (kind) {
            case 0:
                ConnectionScreens.ConnectionScreen((Callback) first, (Callback) second, syncModel, kodiModel, composer, flags);
                break;
            case 3:
                ConnectionScreens.sectionHeader((String) first, (SectionContent) second, composer, flags);
                break;
            case 4:
                ConnectionScreens.iconRow((VectorIcon) first, (String) second, composer, flags);
                break;
            // Any kind other than 0, 3 or 4 fails here. A wrong kind given to the four-argument
            // constructor only throws when the block is invoked.
            default:
                throw new IllegalArgumentException("no restart block of kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
