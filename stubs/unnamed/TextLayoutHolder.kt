// Stand-in for Compose ui-text's TextLayout under the name TextLayoutHolder (an android.text.Layout and the caret
// positions read from it), and LayoutCompat's getLineForOffset(layout, offset, upstream) as lineForOffset.
package unnamed

import android.text.Layout

class TextLayoutHolder(@JvmField val layout: Layout) {
    fun lineEnd(line: Int): Int = layout.getLineEnd(line)

    fun primaryHorizontal(offset: Int, upstream: Boolean): Float =
        layout.getPrimaryHorizontal(offset)

    fun secondaryHorizontal(offset: Int, upstream: Boolean): Float =
        layout.getSecondaryHorizontal(offset)
}

/** The line of offset; an offset on a line boundary belongs to the line before it when upstream. */
fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
    if (offset <= 0) return 0
    if (offset >= layout.text.length) return layout.lineCount - 1
    val line = layout.getLineForOffset(offset)
    val lineStart = layout.getLineStart(line)
    val lineEnd = layout.getLineEnd(line)
    if (lineStart != offset && lineEnd != offset) return line
    return if (lineStart == offset) { if (upstream) line - 1 else line } else { if (upstream) line else line + 1 }
}
