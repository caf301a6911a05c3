package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext

class FlowInternalsTest {
    /** transformLatest: a new value cancels the block still running for the one before. */
    @Test
    fun transformLatestCancelsThePreviousBlock() {
        val body: suspend (FlowCollector<Any?>, Any?) -> Unit = { out, value ->
            out.emit("start $value")
            delay(200)
            out.emit("done $value")
        }
        val transform = object : ComposableFunction3 {
            @Suppress("UNCHECKED_CAST")
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (body as (Any?, Any?, Any?) -> Any?)(p1, p2, p3)
        }
        val upstream = flow { emit(1); delay(20); emit(2); delay(20); emit(3) }
        val latest = WatchFlow(transform, upstream, CoroutineScope2.of(EmptyCoroutineContext), Channel.BUFFERED, BufferOverflow.SUSPEND)
        assertEquals(listOf("start 1", "start 2", "start 3", "done 3"), runBlocking { latest.toList() })
    }

    /** onCompletion: the action runs once the flow ends, with null, or with the failure, which still reaches the collector. */
    @Test
    fun onCompletionRunsAfterTheFlowEndsOrFails() {
        val causes = mutableListOf<Any?>()
        val action = object : b11 {
            override fun l(p1: Any?, p2: Any?, p3: Any?): Any? { causes.add(p2); return Unit }
        }
        assertEquals(listOf(1, 2), runBlocking { OnCompletionFlow(flowOf(1, 2), action).toList() })
        val failure = IOException("lost")
        val failing = OnCompletionFlow(flow { emit(1); throw failure }, action)
        assertSame(failure, assertThrows(IOException::class.java) { runBlocking { failing.toList() } })
        assertEquals(listOf(null, failure), causes)
    }

    /** A mapped sequence maps each item as it is read and is read-only; wrapped once, a second iteration fails. */
    @Test
    fun onceOnlySequenceOverAMappingIterator() {
        val mapped = ObservableCollection(sequenceOf(1, 2, 3)) { (it as Int) * 10 }
        val once = OnceSequence(mapped)
        assertEquals(listOf(10, 20, 30), once.iterator().asSequence().toList())
        assertThrows(IllegalStateException::class.java) { once.iterator() }
        assertThrows(UnsupportedOperationException::class.java) { ReadOnlyMappingIterator(mapped).remove() }
    }

    /** dispatchRequest publishes status message 3 with the given version and no data. */
    @Test
    fun dispatchRequestPublishesStatusThree() {
        val published = mutableListOf<StatusUpdate>()
        runBlocking { StatusController { published.add(it) }.dispatchRequest(7) }
        assertEquals(listOf(StatusUpdate(3, 7, null)), published)
    }
}
