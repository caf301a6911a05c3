// Stand-in for a lazy list's empty-state item under the name EmptyStateText: render(list, message)
// adds an item showing the message; create is animation-core's spring(stiffness, dampingRatio) (merged here).
package unnamed;

public class EmptyStateText {
    public static void render(Object list, String message, UiComposer composer, int changed) {
        ((standin.compose.LazyScope) list).text(message);
    }

    public static SpringSpec create(float stiffness, float dampingRatio) {
        return new SpringSpec(dampingRatio, stiffness);
    }
}
