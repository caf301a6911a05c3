// Stand-in for the Compose runtime's MutableVector under the tree's unqualified name (the focus walks' stacks): a real
// MutableVector does the work, size is read again after each change.
package unnamed

import androidx.compose.runtime.collection.mutableVectorOf

class MutableVector(@Suppress("UNUSED_PARAMETER") initial: Array<ModifierNode?>) {
    private val items = mutableVectorOf<Any?>()
    @JvmField var size = 0

    fun add(item: Any?): Boolean = items.add(item).also { size = items.size }

    fun removeAt(index: Int): Any? = items.removeAt(index).also { size = items.size }

    fun isNotEmpty(): Boolean = items.isNotEmpty()
}
