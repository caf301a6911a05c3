// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the tree's name wj3, whose i(expect, update) is
// compareAndSet; stateOf(value) makes one (a StateStore, handing every call on to a real MutableStateFlow).
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface wj3<T> : MutableStateFlow<T> {
    fun i(expect: T, update: T): Boolean = compareAndSet(expect, update)
}

fun <T> stateOf(value: T): wj3<T> = StateStore(value)
