// Stands in for kotlinx.coroutines' combine internals under the tree's names: SourceFlow (a Flow), ErrorSink (the
// result Channel) and IndexedCollector (the per-flow collector that sends each value with its flow's index, then
// yields), handing on to kotlinx.coroutines.
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

typealias SourceFlow = Flow<Any?>

typealias ErrorSink = Channel<IndexedValue<Any?>>

class IndexedCollector(private val sink: ErrorSink, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        sink.send(IndexedValue(index, value))
        yield()
    }
}
