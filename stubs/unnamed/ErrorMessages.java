// Stand-in for Compose members merged under the name ErrorMessages: painterResource, and ui's PointerEvent helpers
// (changedToDownIgnoreConsumed, changedToUp, isOutOfBounds).
package unnamed;

public class ErrorMessages {
    public static Painter painterResource(int id, UiComposer composer) { return Painter.of(id); }

    public static boolean changedToDownIgnoreConsumed(PointerChange change) {
        return !change.getPreviousPressed() && change.getPressed();
    }

    public static boolean changedToUp(PointerChange change) {
        return !change.isConsumed() && change.getPreviousPressed() && !change.getPressed();
    }

    /** Outside the size grown by the extended touch padding (a packed Size) on each side. */
    public static boolean isOutOfBounds(PointerChange change, IntSize size, long extendedTouchPadding) {
        float x = change.getPosition().getX();
        float y = change.getPosition().getY();
        float padX = PointerInputKt.sizeWidth(extendedTouchPadding);
        float padY = PointerInputKt.sizeHeight(extendedTouchPadding);
        return x < -padX || x > size.getWidth() + padX || y < -padY || y > size.getHeight() + padY;
    }
}
