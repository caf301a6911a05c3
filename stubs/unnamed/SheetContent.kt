// Stand-ins for the names material3's ModalBottomSheet dialog content (ListDetailContent) uses: hc (an Animatable of
// the predictive-back progress), u70 (CoroutineScope), vc3 (Shape), x2 (WindowInsets of a type and sides), ga3.a
// (Modifier.semantics), a81.M (its isTraversalGroup block), l32.c (Scrim: while visible, a tap dismisses) and
// l32.b (ModalBottomSheetContent: a sheet node with the drag handle and the content; back dismisses it), and vc
// (the node holding an Alignment in b, for DrawLambda).
package unnamed

import kotlinx.coroutines.CoroutineScope
import standin.compose.Mod
import standin.compose.Widgets

class hc(initialValue: Float) : Animatable<Float, Any?>(initialValue)

interface u70 : CoroutineScope

interface vc3

class x2(@JvmField val type: Int, @JvmField val sides: Int) : ContainerParams

class vc(@JvmField val b: n5)

object ga3 {
    /** Modifier.semantics(mergeDescendants) { properties }: the properties go into the element's configuration. */
    @JvmStatic
    fun a(modifier: Any?, mergeDescendants: Boolean, properties: w01): Mod {
        val config = HashMap<Any, Any?>()
        properties.invoke(config)
        return Mod.add(modifier, "semantics")
    }
}

object a81 {
    @JvmField val M: w01 = w01 { config -> @Suppress("UNCHECKED_CAST") (config as MutableMap<Any, Any?>)["IsTraversalGroup"] = true; Unit }
}

object l32 {
    @JvmStatic
    fun c(color: Long, onDismissRequest: l01, visible: Boolean, composer: d40, changed: Int) {
        if (!visible) return
        Widgets.node(composer, "Scrim", null, null).onClick = { onDismissRequest.invoke() }
    }

    @JvmStatic
    fun b(
        predictiveBackProgress: hc, scope: u70, animateToDismiss: l01, settleToDismiss: w01, modifier: q32, sheetState: xd3,
        sheetMaxWidth: Float, shape: vc3, containerColor: Long, contentColor: Long, tonalElevation: Float,
        dragHandle: a11?, contentWindowInsets: a11?, content: k20, composer: d40, changed: Int,
    ) {
        val sheet = Widgets.slots(composer, "Sheet", modifier, null, dragHandle, content)
        sheet.onDismiss = { animateToDismiss.invoke() }
    }
}
