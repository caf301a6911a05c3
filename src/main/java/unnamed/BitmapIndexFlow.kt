package unnamed

// Walks the control bytes of the table and yields the element of every full slot,
// storing the slot index in the cursor before each yield
suspend fun SequenceScope<Any?>.yieldElements(table: SlotTable, cursor: SlotCursor) {
    val metadata = table.metadata
    // With fewer than two metadata words, nothing is yielded.
    val lastIndex = metadata.size - 2
    if (lastIndex < 0) return
    for (groupIndex in 0..lastIndex) {
        var slots = metadata[groupIndex]
        // Groups with no full slot are skipped
        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
            // Every group has 8 slots except the last, which has 7.
            val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
            for (slotIndex in 0 until slotCount) {
                // A low byte below 128 marks a full slot.
                if ((slots and 0xFFL) < 128L) {
                    // Group 2, slot 3 gives index 19.
                    val index = (groupIndex shl 3) + slotIndex
                    cursor.current = index
                    yield(table.elements[index])
                }
                slots = slots shr 8
            }
            if (slotCount != 8) return
        }
    }
}
