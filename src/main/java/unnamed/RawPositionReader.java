/*
 * Reads the raw screen X and Y of pointer i from a MotionEvent and combines them into one long
 * through UiHelpers.packOffset.
 */
package unnamed;

import android.view.MotionEvent;

public final class RawPositionReader {
    public static final RawPositionReader INSTANCE = new RawPositionReader();
    
    public final long getRawOffset(MotionEvent motionEvent, int i) {
        return UiHelpers.packOffset(motionEvent.getRawX(i), motionEvent.getRawY(i));
    }
}
