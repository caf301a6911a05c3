// Stand-in for Compose UI's layout node: a plain tree node that records what a composable showed
// (its kind, text, label, value) and the handlers its widget and modifiers gave it. It draws nothing.
package standin.compose

class Node(@JvmField var kind: String) {
    @JvmField var text: String? = null
    @JvmField var label: String? = null
    @JvmField var value: String? = null
    /** What the node shows besides its text: an icon's or image's name. */
    @JvmField var detail: String? = null
    @JvmField var onClick: (() -> Unit)? = null
    @JvmField var onLongClick: (() -> Unit)? = null
    @JvmField var onValueChange: ((String) -> Unit)? = null
    /** What back does while this node (a dialog or sheet) shows. */
    @JvmField var onDismiss: (() -> Unit)? = null
    @JvmField var enabled: Boolean = true
    @JvmField val children: MutableList<Node> = ArrayList()

    fun add(child: Node): Node { children.add(child); return child }

    /** The text a user reads on this node: its own text, or for a button the texts inside it. */
    fun shown(): String? = when {
        text != null -> text
        kind == "Button" || kind == "Tab" -> allText().ifEmpty { null }
        else -> null
    }

    private fun allText(): String =
        children.mapNotNull { it.text ?: it.allText().ifEmpty { null } }.joinToString(" ")

    fun dump(out: StringBuilder, depth: Int) {
        val leaf = kind == "Button" || kind == "Tab"
        if (kind == "Group" && text == null) { children.forEach { it.dump(out, depth) }; return }
        out.append("  ".repeat(depth)).append(kind)
        if (kind == "Field" || kind == "Slider") out.append(" \"").append(label ?: "").append("\" = \"").append(value ?: "").append('"')
        else shown()?.let { out.append(" \"").append(it).append('"') }
        if (detail != null && text == null) out.append(" (").append(detail).append(')')
        if (!enabled) out.append(" (disabled)")
        out.append('\n')
        if (!leaf || children.any { it.kind == "Field" || it.kind == "Button" }) children.forEach { it.dump(out, depth + 1) }
    }

    fun find(match: (Node) -> Boolean, path: MutableList<Node>): Boolean {
        path.add(this)
        if (match(this)) return true
        for (c in children) if (c.find(match, path)) return true
        path.removeAt(path.size - 1)
        return false
    }
}
