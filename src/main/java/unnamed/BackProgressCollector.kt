/*
 * Snaps the animation to the back gesture's progress after easing it.
 */
package unnamed

import android.window.BackEvent

suspend inline fun AnimationScope.collectBackProgress(event: BackEvent) {
    snapTo(BackEasing.transform(event.getProgress()))
}
