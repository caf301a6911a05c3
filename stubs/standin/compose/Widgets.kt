// Stand-ins for Compose foundation and material3 widgets (Column, Row, Box, Text, Button, TextField,
// TopAppBar, Scaffold, LazyColumn, ...), for the named stand-ins to hand on to: each adds a node with
// its text and handlers and runs its content inside it.
package standin.compose

import android.app.Activity
import unnamed.UiComposer

object Widgets {
    /** The composer of the composition running now, for content given as plain Kotlin lambdas. */
    @JvmStatic var current: UiComposer? = null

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

    /** Runs a composable lambda (a Function2 of composer and changed flags) with the composer. */
    @JvmStatic fun call(c: UiComposer, content: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (content) {
            null -> {}
            is Function2<*, *, *> -> (content as Function2<Any?, Any?, Any?>).invoke(c, 0)
            is Function0<*> -> content.invoke()
            else -> throw IllegalArgumentException("not a composable: $content")
        }
    }

    /** Runs a composable lambda with a scope (a Function3 of scope, composer and changed flags). */
    @JvmStatic fun call(c: UiComposer, scope: Any?, content: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (content) {
            null -> {}
            is Function3<*, *, *, *> -> (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, c, 0)
            else -> call(c, content)
        }
    }

    /** setContent: shows the root composable on the activity and composes it. */
    @JvmStatic fun setContent(activity: Activity, content: (UiComposer) -> Unit): Composition {
        Composition.shown.remove(activity)?.dispose()
        val composition = Composition(content)
        Composition.shown[activity] = composition
        composition.start()
        return composition
    }
}
