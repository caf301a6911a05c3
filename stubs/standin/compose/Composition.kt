// Stand-in for the Compose recomposer and composition: it runs the root composable on the main
// looper, keeps remembered values in slots keyed by group path, composes again after a state write,
// a click or typed text, and shows the node tree as text.
package standin.compose

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.ComposerImpl
import unnamed.UiComposer
import unnamed.MainDispatchers

/** A remembered value told when it leaves the composition. */
interface Forgettable { fun forget() }

class Composition(private val content: (UiComposer) -> Unit) {
    @JvmField val slots = HashMap<String, Any?>()
    private val touched = HashSet<String>()
    private val flows = HashMap<StateFlow<*>, Job>()
    private val handler = Handler(Looper.getMainLooper())
    /** Runs on a Compose ui AndroidUiDispatcher of the main looper, with its frame clock, as a real composition's
     *  effects do; one a composition, so each one dispatches through the looper and Choreographer it started on. */
    @JvmField val scope = CoroutineScope(SupervisorJob() + MainDispatchers.mainInitializer.invoke() as kotlin.coroutines.CoroutineContext)
    /** The activity shown, for resources. */
    @JvmField var context: android.content.Context? = null
    var root = Node("Root"); private set
    private var composing = false
    private var scheduled = false
    private var writes: ObserverHandle? = null

    fun start() {
        ensureSnapshotsApplied()
        writes = Snapshot.registerGlobalWriteObserver { requestRecompose() }
        compose()
    }

    fun dispose() {
        writes?.dispose()
        slots.values.forEach { (it as? Forgettable)?.forget() }
        slots.clear()
        scope.cancel()
    }

    fun requestRecompose() {
        if (composing || scheduled) return
        scheduled = true
        handler.post { scheduled = false; compose() }
    }

    fun compose() {
        composing = true
        try {
            touched.clear()
            val composer = ComposerImpl(this)
            val outer = Widgets.current
            Widgets.current = composer
            try { content(composer) } finally { Widgets.current = outer }
            root = composer.rootNode()
            val gone = slots.keys.filter { it !in touched }
            for (k in gone) (slots.remove(k) as? Forgettable)?.forget()
        } finally {
            composing = false
        }
    }

    fun read(key: String): Any? { touched.add(key); return slots[key] }
    fun has(key: String) = slots.containsKey(key)
    fun write(key: String, value: Any?) {
        touched.add(key)
        val old = slots.put(key, value)
        if (old !== value) (old as? Forgettable)?.forget()
    }

    /** Composes again whenever the flow's value changes. */
    fun watch(flow: StateFlow<*>) {
        if (flows.containsKey(flow)) return
        flows[flow] = scope.launch {
            var first = true
            flow.collect { if (first) first = false else requestRecompose() }
        }
    }

    fun screen(): String = StringBuilder().also { root.dump(it, 0) }.toString()

    fun click(text: String) {
        val path = ArrayList<Node>()
        if (!root.find({ it.shown() == text }, path)) throw IllegalArgumentException("nothing shows \"$text\"")
        val target = path.lastOrNull { it.onClick != null } ?: throw IllegalArgumentException("\"$text\" does nothing when clicked")
        if (!target.enabled) throw IllegalArgumentException("\"$text\" is disabled")
        target.onClick!!()
        compose()
    }

    /** A long press on the node showing text: the nearest holder of a long-click handler runs it. */
    fun longClick(text: String) {
        val path = ArrayList<Node>()
        if (!root.find({ it.shown() == text }, path)) throw IllegalArgumentException("nothing shows \"$text\"")
        val target = path.lastOrNull { it.onLongClick != null } ?: throw IllegalArgumentException("\"$text\" does nothing when long-pressed")
        target.onLongClick!!()
        compose()
    }

    fun type(label: String, text: String) {
        val path = ArrayList<Node>()
        if (!root.find({ (it.kind == "Field" || it.kind == "Slider") && it.label == label }, path)) throw IllegalArgumentException("no field \"$label\"")
        val field = path.last()
        field.onValueChange?.invoke(text) ?: throw IllegalArgumentException("field \"$label\" takes no text")
        compose()
    }

    /** Back: dismisses the innermost dialog or sheet that shows; false when none does. */
    fun back(): Boolean {
        val path = ArrayList<Node>()
        var target: Node? = null
        fun walk(n: Node) { if (n.onDismiss != null) target = n; n.children.forEach { walk(it) } }
        walk(root)
        val dismiss = target?.onDismiss ?: return false
        dismiss()
        compose()
        return true
    }

    companion object {
        /** The composition an activity shows, set by setContent. */
        @JvmStatic val shown = HashMap<Any, Composition>()

        private var applying: ObserverHandle? = null
        private var applyPosted = false

        /**
         * Sends the global snapshot's apply notifications on the main looper after state writes (as
         * Compose's GlobalSnapshotManager does), so that snapshotFlow collectors see the writes.
         */
        @JvmStatic fun ensureSnapshotsApplied() {
            if (applying != null) return
            val main = Handler(Looper.getMainLooper())
            applying = Snapshot.registerGlobalWriteObserver {
                if (!applyPosted) {
                    applyPosted = true
                    main.post { applyPosted = false; Snapshot.sendApplyNotifications() }
                }
            }
        }
    }
}
