/*
 * Checks internal pieces used with the protobuf lite runtime inside androidx DataStore. The global
 * ExtensionRegistryLite is the shared empty registry. UnsafeListSchema works on a list field
 * through a sun.misc.Unsafe offset; the test expects it to replace a frozen list with a mutable
 * one, merge lists and freeze them. ChunkIterator walks a rope of two ByteStrings byte by byte.
 * EntryFactory builds singular and repeated extensions and rejects a message type without a
 * default. FieldArrayWriter sets an instance field or a Kotlin object's static field from an
 * argument array.
 */
package unnamed

import androidx.datastore.preferences.protobuf.ByteString
import androidx.datastore.preferences.protobuf.WireFormat.FieldType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import sun.misc.Unsafe

class ProtobufReflectInternalsTest {
    class Message(@JvmField var tags: Any)

    class Settings {
        @JvmField var host = ""
    }

    object Limits {
        @JvmField var retries = 0
    }

    @Test
    fun globalExtensionRegistryIsTheEmptyOneOnTheLiteRuntime() {
        // Checks both that the global instance is the empty registry and that repeated calls
        // return the same object.
        assertSame(ExtensionRegistryLite.emptyRegistry, ExtensionRegistryLite.getGlobalInstance())
        assertSame(ExtensionRegistryLite.getGlobalInstance(), ExtensionRegistryLite.getGlobalInstance())
    }

    @Test
    fun listSchemaMakesAListFieldMutableMergesListsAndFreezesThem() {
        // The singleton is read from the theUnsafe field by reflection, because Unsafe.getUnsafe
        // refuses callers outside the bootstrap class path.
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val offset = unsafe.objectFieldOffset(Message::class.java.getField("tags"))
        val schema = UnsafeListSchema()
        val frozen = z0().apply { add("a"); h = false }
        val message = Message(frozen)
        // The two asserts below show that c returns a list other than the frozen one and also
        // stores it in the field, so an add through it shows in message.tags.
        val mutable = schema.c(offset, message)
        assertNotSame(frozen, mutable)
        assertSame(mutable, message.tags)
        mutable.add("b")
        assertEquals(listOf("a", "b"), message.tags)

        val target = Message(z0().apply { add("x"); h = false })
        // The result is x, y, z: the target's own elements come first, followed by the source's in
        // order.
        schema.b(offset, target, Message(z0().apply { add("y"); add("z") }))
        assertEquals(listOf("x", "y", "z"), target.tags)
        schema.a(offset, target)
        // After a, the list in the field rejects additions.
        assertThrows(UnsupportedOperationException::class.java) { (target.tags as z0).add("w") }
    }

    @Test
    fun chunkIteratorGivesTheBytesOfARopeInOrder() {
        val left = ByteString.copyFrom(ByteArray(100) { it.toByte() })
        val right = ByteString.copyFrom(ByteArray(60) { (100 + it).toByte() })
        // The two pieces hold bytes 0 to 99 and 100 to 159. Masking with 0xff undoes sign
        // extension, so bytes 128 to 159, negative as Byte, compare as themselves.
        val bytes = ChunkIterator(f43(left, right)).asSequence().map { (it as Byte).toInt() and 0xff }.toList()
        assertEquals((0 until 160).toList(), bytes)
    }

    @Test
    fun entryFactoryMakesSingularAndRepeatedExtensions() {
        // An anonymous EntryFactory subtype serves as the containing type of both extensions.
        val containing = object : EntryFactory() {}
        val single = EntryFactory.create(containing, "none", null, 7, ma4(FieldType.STRING), String::class.java)
        assertEquals("none", single.defaultValue)
        assertEquals(7, single.descriptor.number)
        assertFalse(single.descriptor.isRepeated)
        val repeated = EntryFactory.createEmpty(containing, null, 8, ma4(FieldType.INT32), Int::class.java)
        assertEquals(emptyList<Any>(), repeated.defaultValue)
        assertTrue(repeated.descriptor.isRepeated)
        // A MESSAGE field type with a null default is expected to throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            EntryFactory.create(containing, null, null, 9, ma4(FieldType.MESSAGE), Any::class.java)
        }
    }

    @Test
    fun fieldCallerWritesInstanceAndObjectFields() {
        val settings = Settings()
        // This writer takes the target object first and the value second.
        val instanceField = FieldArrayWriter(Settings::class.java.getField("host"), true, true, 0)
        instanceField.call(arrayOf(settings, "127.0.0.1"))
        assertEquals("127.0.0.1", settings.host)
        // A null value for the String field throws IllegalArgumentException instead of being
        // written.
        assertThrows(IllegalArgumentException::class.java) { instanceField.call(arrayOf(settings, null)) }

        // An object's static field: the object instance comes first, the value last.
        val objectField = FieldArrayWriter(Limits::class.java.getField("retries"), false, true, 1)
        objectField.call(arrayOf(Limits, 3))
        assertEquals(3, Limits.retries)
        // When the first slot is not the Limits object, the call throws instead of writing.
        assertThrows(IllegalArgumentException::class.java) { objectField.call(arrayOf("not the object", 4)) }
    }
}
