// Stand-ins for what the merged onDispose bodies (CleanupTask) release: Presenter (a holder of a Releasable
// delegate), PopupDialog (Compose's DialogWrapper: a dialog and the composition it hosts), ComposePopup (Compose's
// PopupLayout: a view added to the window manager), Subscription / Cancellable / Cleanable (handles),
// GlobalLayoutListener (material3's OnGlobalLayoutListener on an anchor view), ListenerHolder / ReferenceHolder
// (holders of a listener), ItemRemover (a list whose first item is removed) and DropdownDialog (material3's
// ModalBottomSheet dialog wrapper). Which library each unsure one comes from is not known.
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager

fun interface Releasable {
    fun release()
}

class Presenter(@JvmField val delegate: Releasable)

open class PopupDialog(context: Context, @JvmField val controller: Releasable) : Dialog(context)

class DropdownDialog(context: Context, controller: Releasable) : PopupDialog(context, controller)

abstract class ComposePopup(context: Context, @JvmField val windowManager: WindowManager) : View(context) {
    abstract fun disposeComposition()
}

fun interface Subscription {
    fun dispose()
}

fun interface Cancellable {
    fun cancel()
}

fun interface Cleanable {
    fun clear()
}

abstract class GlobalLayoutListener(@JvmField val anchorView: View) :
    ViewTreeObserver.OnGlobalLayoutListener, View.OnAttachStateChangeListener {
    @JvmField var listening = false
}

class ListenerHolder(@JvmField var listener: Any?)

class ReferenceHolder(@JvmField var listener: Any?)

class ItemRemover(@JvmField val items: MutableList<Any?>) {
    fun removeFirst() {
        items.removeAt(0)
    }
}
