// Stand-in for androidx.collection's MutableSetWrapper iterator state (the index last yielded) under the name SlotCursor.
package unnamed

class SlotCursor {
    @JvmField var current: Int = -1
}
