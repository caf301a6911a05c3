/*
 * Checks the app's own collections. LongObjectMap keeps its long keys ascending through
 * out-of-order puts, removals and growth, and prints itself without recursing. LruEntryMap's
 * iterator keeps going when the current and next entries are removed; its list is linked by hand
 * through head, tail, next and previous. ReflectionProvider builds a view model for the androidx
 * ViewModelProvider, which keeps the instance in its store.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class LibraryCollectionsTest {
    /** The long-keyed map keeps keys ascending through puts, removals and growth, and prints itself. */
    @Test
    fun longObjectMapPutGetRemoveAndToString() {
        val map = LongObjectMap(0)
        // Keys go in as 30, 10, 20, so ascending order must come from the map, not from the order
        // of the puts.
        for (key in longArrayOf(30, 10, 20)) map.put(key, "v$key")
        map.put(20, "twenty")
        map.remove(10)
        // Removing a key that is absent changes nothing.
        map.remove(99)
        assertNull(map.get(10))
        assertEquals("twenty", map.get(20))
        assertEquals("{20=twenty, 30=v30}", map.toString())
        map.put(15, "fifteen")
        // After the removals, 20 and 30 remain; 15 makes 3 entries and keys 100 to 120 add 21,
        // giving 24. Index 0 is the smallest key, 15, and index 23 holds the value of the largest
        // key, 120.
        for (key in 100L..120L) map.put(key, key)
        assertEquals(24, map.size())
        assertEquals(15L, map.keyAt(0))
        assertEquals(120L, map.valueAt(23))
    }

    @Test
    fun longObjectMapHoldingItselfPrintsThisMap() {
        val map = LongObjectMap(4)
        // The map holds itself as a value, so toString must print a marker instead of recursing.
        map.put(1, map)
        assertEquals("{1=(this Map)}", map.toString())
    }

    /** Removing entries while iterating: the live iterator steps past them and still ends on the rest. */
    @Test
    fun iterableMapRemovalDuringIteration() {
        val map = LruEntryMap()
        for (key in listOf("a", "b", "c", "d")) {
            val entry = LinkedEntry(key, key.uppercase())
            // Each new entry links back to the old tail, and the old tail (or head, when the list
            // is empty) links forward to it.
            entry.previous = map.tail
            if (map.tail == null) map.head = entry else map.tail.next = entry
            map.tail = entry
            map.size++
        }
        val seen = mutableListOf<Any>()
        val iterator = map.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as LinkedEntry
            seen.add(entry.key)
            // While on a, the next entry b and then a are removed. The iterator still moves on to
            // c, so b is never seen.
            if (entry.key == "a") { map.remove("b"); map.remove("a") }
        }
        assertEquals(listOf("a", "c", "d"), seen)
        assertEquals("[c=C, d=D]", map.toString())
        assertEquals(2, map.size)
        assertNull(map.remove("zz"))
    }

    /**
     * A KClass subtype whose count of 3 shows that the instance came from Counter.
     */
    class Counter : KClass() { val count = 3 }

    /** The new-instance factory makes a view model from its class, through the real ViewModelProvider. */
    @Test
    fun newInstanceFactoryCreatesViewModel() {
        val store = androidx.lifecycle.ViewModelStore()
        val provider = androidx.lifecycle.ViewModelProvider(store, ReflectionProvider())
        val model = provider.get(Counter::class.java)
        assertEquals(3, model.count)
        // The second get returns the instance kept in the ViewModelStore instead of making a new
        // one.
        assertSame(model, provider.get(Counter::class.java))
    }
}
