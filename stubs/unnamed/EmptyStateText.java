// Stand-in for a lazy list's empty-state item under the name EmptyStateText: render(list, message)
// adds an item showing the message.
package unnamed;

public class EmptyStateText {
    public static void render(Object list, String message, UiComposer composer, int changed) {
        ((standin.compose.LazyScope) list).text(message);
    }
}
