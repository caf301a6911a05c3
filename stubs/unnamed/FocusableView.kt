// Stand-in for Compose ui's AndroidComposeView under the name FocusableView, as its hover lambdas use it: the last
// motion event, when a hover was last refreshed, and the runnable that sends the last hover event again; and its
// onFetchFocusRect (fetchFocusRect: the focused area while the view holds focus, else null).
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

open class FocusableView(context: Context) : View(context) {
    @JvmField var lastEvent: MotionEvent? = null
    @JvmField var lastHoverTime = 0L
    @JvmField val refreshRunnable = Runnable { lastEvent?.let { dispatchGenericMotionEvent(MotionEvent.obtain(it)) } }

    fun fetchFocusRect(): Rect? = if (hasFocus()) Rect().also { getFocusedRect(it) } else null

    companion object {
        /** Sends the last hover event again now, instead of when the posted runnable runs. */
        @JvmStatic
        fun refreshHover(view: FocusableView): Any {
            view.removeCallbacks(view.refreshRunnable)
            view.refreshRunnable.run()
            return Unit
        }
    }
}
