// Stand-in for kotlinx.coroutines' FlowCollector under the name ValueCollector (emit(value, continuation)).
package unnamed

fun interface ValueCollector : kotlinx.coroutines.flow.FlowCollector<Any?>
