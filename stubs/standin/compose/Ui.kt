// Stand-ins for Compose UI's modifiers, measure policies and node setters: a modifier is a list of
// elements (only the click handlers act), a measure policy names the layout kind of its node, and a
// setter writes one of them onto the current node.
package standin.compose

import unnamed.UiModifier

/** One modifier element: a name and, for clicks, the handlers. */
class Element(@JvmField val name: String) {
    @JvmField var onClick: (() -> Unit)? = null
    @JvmField var onLongClick: (() -> Unit)? = null
    @JvmField var enabled: Boolean = true
}

/** A modifier: the chain of elements, outermost first. */
open class Mod(@JvmField val elements: List<Element>) : UiModifier, unnamed.q32, unnamed.Modifier2, unnamed.ModifierChain,
    unnamed.Modifier, unnamed.BaseModifier, androidx.compose.foundation.layout.FillElement {
    fun with(e: Element): Mod = Mod(elements + e)
    fun then(other: Any?): Mod = if (other is Mod) Mod(elements + other.elements) else this

    /** Writes the click handlers of the chain onto node. */
    fun applyTo(node: Node) {
        for (e in elements) {
            if (e.onClick != null) { node.onClick = e.onClick; node.enabled = e.enabled }
            if (e.onLongClick != null) node.onLongClick = e.onLongClick
        }
    }

    companion object {
        @JvmField val EMPTY = Mod(emptyList())

        @JvmStatic fun of(modifier: Any?): Mod = modifier as? Mod ?: EMPTY

        /** modifier with one more element of the given name. */
        @JvmStatic fun add(modifier: Any?, name: String): Mod = of(modifier).with(Element(name))

        @JvmStatic fun clickable(modifier: Any?, enabled: Boolean, onClick: (() -> Unit)?, onLongClick: (() -> Unit)?): Mod =
            of(modifier).with(Element("clickable").also { it.onClick = onClick; it.onLongClick = onLongClick; it.enabled = enabled })
    }
}

/** A measure policy: the kind of layout node it lays out. */
class Policy(@JvmField val kind: String) : unnamed.x00, unnamed.lz1, unnamed.r43, unnamed.RowPolicy, unnamed.ColumnPolicy,
    unnamed.ColumnMeasure, unnamed.BoxMeasurePolicy, unnamed.BoxPolicy, unnamed.BoxMeasure, unnamed.BoxMeasureRule, unnamed.ColumnMeasureRule

/** A node setter, as the composer's apply runs it. */
class Setter(private val set: (Node, Any?) -> Unit) : unnamed.NodeLambda, unnamed.NodeUpdate, unnamed.NodeUpdater,
    unnamed.NodeSetter, unnamed.NodeFactory, unnamed.NodeConstructor, unnamed.ComposeUiNodeFactory, unnamed.o40, unnamed.q,
    unnamed.t30, unnamed.CompositeKeySetter, unnamed.Modifier3, unnamed.ProvidableCompositionLocal, unnamed.SharedLambda,
    unnamed.Arrangement, unnamed.Modifier {
    override fun invoke(node: Any?, value: Any?): Any? { set(node as Node, value); return Unit }

    companion object {
        @JvmField val CONSTRUCTOR = Setter { _, _ -> }
        @JvmField val MEASURE_POLICY = Setter { n, v -> if (v is Policy) n.kind = v.kind }
        @JvmField val MODIFIER = Setter { n, v -> (v as? Mod)?.applyTo(n) }
        @JvmField val IGNORE = Setter { _, _ -> }
    }
}

/** Kotlin-side helpers for the stand-in widgets. */
object Ui {
    fun fn0(f: Any?): (() -> Unit)? = (f as? Function0<*>)?.let { { it.invoke(); Unit } }

    @Suppress("UNCHECKED_CAST")
    fun fn1(f: Any?): ((String) -> Unit)? = (f as? Function1<Any?, *>)?.let { { s: String -> it.invoke(s); Unit } }
}
