/*
 * Keeps signUpLink's text, URL and change flags so the composer can run it again with the same
 * arguments.
 */
package unnamed;

/** The restart block of ConnectionScreens.signUpLink. */
public final class HyperlinkLambda implements Function2 {
    public final int changed;
    public final String text;
    public final String url;

    public HyperlinkLambda(int changed, String text, String url) {
        this.changed = changed;
        this.text = text;
        this.url = url;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Re-runs signUpLink on the composer it is handed, with the lowest change-flag bit set.
        ConnectionScreens.signUpLink(text, url, (UiComposer) obj, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
