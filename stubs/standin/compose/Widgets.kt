// Stand-ins for Compose foundation and material3 widgets (Column, Row, Box, Text, Button, TextField,
// TopAppBar, Scaffold, LazyColumn, ...), for the named stand-ins to hand on to: each adds a node with
// its text and handlers and runs its content inside it.
package standin.compose

import android.app.Activity
import unnamed.UiComposer

object Widgets {
    /** The composer of the composition running now, for content given as plain Kotlin lambdas. */
    @JvmStatic var current: UiComposer? = null

    /** The view model owner that NavHost provides to the entry it composes (LocalViewModelStoreOwner). */
    @JvmStatic var owner: unnamed.ViewOwner? = null

    /** Adds a node of kind under the current node and runs content inside it. */
    @JvmStatic fun node(c: UiComposer, kind: String, modifier: Any?, content: (() -> Unit)?): Node {
        val n = c.addNode(kind)
        Mod.of(modifier).applyTo(n)
        if (content != null) c.inNode(n) { content() }
        return n
    }

    @JvmStatic fun text(c: UiComposer, text: String?, modifier: Any?): Node =
        node(c, "Text", modifier, null).also { it.text = text ?: "" }

    @JvmStatic fun icon(c: UiComposer, description: String?, icon: Any?, modifier: Any?): Node =
        node(c, "Icon", modifier, null).also { it.text = description; it.detail = (icon as? unnamed.VectorIcon)?.name ?: icon?.toString() }

    @JvmStatic fun image(c: UiComposer, description: String?, modifier: Any?): Node =
        node(c, "Image", modifier, null).also { it.text = description }

    @JvmStatic fun button(c: UiComposer, onClick: (() -> Unit)?, modifier: Any?, enabled: Boolean, content: () -> Unit): Node {
        val n = c.addNode("Button")
        Mod.of(modifier).applyTo(n)
        n.onClick = onClick
        n.enabled = enabled
        c.inNode(n) { content() }
        return n
    }

    @JvmStatic fun field(c: UiComposer, label: String?, value: String?, onValueChange: ((String) -> Unit)?, modifier: Any?, enabled: Boolean): Node {
        val n = node(c, "Field", modifier, null)
        n.label = label ?: ""
        n.value = value ?: ""
        n.onValueChange = onValueChange
        n.enabled = enabled
        return n
    }

    /** material3's ListItem: its slots in reading order inside one node. */
    @JvmStatic fun listItem(c: UiComposer, modifier: Any?, headline: Any?, overline: Any?, supporting: Any?, leading: Any?, trailing: Any?): Node =
        node(c, "ListItem", modifier) { for (slot in listOf(leading, overline, headline, supporting, trailing)) call(c, slot) }

    /** A text field: its label is the text its label slot (or else its placeholder slot) shows. */
    @JvmStatic fun textField(c: UiComposer, value: String?, onValueChange: Any?, modifier: Any?, enabled: Boolean,
                             label: Any?, placeholder: Any?, masked: Boolean): Node {
        val n = field(c, null, value, Ui.fn1(onValueChange), modifier, enabled)
        c.inNode(n) { call(c, label ?: placeholder) }
        n.label = n.children.joinToString(" ") { it.text ?: "" }
        n.children.clear()
        if (masked) n.value = "•".repeat(value?.length ?: 0)
        return n
    }

    /** A slider: its value is shown; typing a number moves it there (onValueChange, then onValueChangeFinished). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun slider(c: UiComposer, value: Float, onValueChange: Any?, onFinished: Any?, modifier: Any?): Node {
        val n = node(c, "Slider", modifier, null)
        n.value = value.toString()
        n.label = ""
        n.onValueChange = { text ->
            (onValueChange as? Function1<Any?, Any?>)?.invoke(text.toFloat())
            (onFinished as? Function0<Any?>)?.invoke()
        }
        return n
    }

    /** A button: onClick, enabled (its default-mask bit chooses true), content as the label. */
    @JvmStatic fun button(c: UiComposer, kind: String, onClick: Any?, modifier: Any?, enabled: Boolean, content: Any?): Node {
        val n = c.addNode(kind)
        Mod.of(modifier).applyTo(n)
        n.onClick = Ui.fn0(onClick)
        n.enabled = enabled
        c.inNode(n) { call(c, content) }
        return n
    }

    /** A container node whose slots run inside it in the given order; a slot taking a scope gets scope. */
    @JvmStatic fun slots(c: UiComposer, kind: String, modifier: Any?, scope: Any?, vararg slots: Any?): Node =
        node(c, kind, modifier) { for (s in slots) call(c, scope, s) }

    /** Runs a composable lambda with the composer: (composer, changed), or (scope, composer, changed) given a scope. */
    @JvmStatic fun call(c: UiComposer, content: Any?) = call(c, null, content)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun call(c: UiComposer, scope: Any?, content: Any?) {
        val target = (content as? ComposableLambdaImpl)?.lambda ?: content ?: return
        val arity = (target as? kotlin.jvm.internal.FunctionBase<*>)?.arity
            ?: when (target) {
                is Function2<*, *, *> -> 2
                is Function3<*, *, *, *> -> 3
                is Function0<*> -> 0
                else -> throw IllegalArgumentException("not a composable: $content")
            }
        when (arity) {
            0 -> (target as Function0<Any?>).invoke()
            2 -> (target as Function2<Any?, Any?, Any?>).invoke(c, 0)
            3 -> (target as Function3<Any?, Any?, Any?, Any?>).invoke(scope, c, 0)
            else -> throw IllegalArgumentException("not a composable: $content")
        }
    }

    /** The context of the composition running now (LocalContext's value). */
    @JvmStatic fun context(): android.content.Context? = current?.composition?.context

    /** The content view of the activity the composition is shown on (LocalView's value). */
    @JvmStatic fun view(): android.view.View? =
        (context() as? Activity)?.window?.decorView?.findViewById(android.R.id.content)

    /** An image node showing its description, or the drawable's name. */
    @JvmStatic fun image(c: UiComposer, painter: Any?, description: String?, modifier: Any?): Node =
        node(c, "Image", modifier, null).also { it.text = description; it.detail = painter?.toString() }

    /** setContent: shows the root composable on the activity and composes it. */
    @JvmStatic fun setContent(activity: Activity, content: (UiComposer) -> Unit): Composition {
        Composition.shown.remove(activity)?.dispose()
        val composition = Composition(content)
        composition.context = activity
        Composition.shown[activity] = composition
        composition.start()
        return composition
    }
}
