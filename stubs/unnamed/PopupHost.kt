// Stand-ins for AppCompat's ListPopupWindow under the name PopupHost (its popup window, handler and resize
// runnable) and its ResizePopupRunnable under the name DismissRunnable: it lets the list take all its items' room
// and shows the popup again (it expands the list; it does not dismiss).
package unnamed

import android.os.Handler
import android.widget.PopupWindow

abstract class PopupHost(@JvmField val handler: Handler, @JvmField val popupWindow: PopupWindow?) {
    @JvmField val dismiss = DismissRunnable(this)

    abstract fun show()
}

class DismissRunnable(private val host: PopupHost) : Runnable {
    override fun run() {
        host.popupWindow?.inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        host.show()
    }
}
