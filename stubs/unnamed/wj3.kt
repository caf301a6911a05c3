// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the tree's name wj3, whose i(expect, update) is
// compareAndSet; stateOf(value) makes one, handing every call on to a real MutableStateFlow.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface wj3<T> : MutableStateFlow<T> {
    fun i(expect: T, update: T): Boolean = compareAndSet(expect, update)
}

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
private class StateCell<T>(flow: MutableStateFlow<T>) : wj3<T>, MutableStateFlow<T> by flow

fun <T> stateOf(value: T): wj3<T> = StateCell(MutableStateFlow(value))
