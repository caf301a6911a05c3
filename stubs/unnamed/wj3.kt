// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the tree's name wj3, whose i(expect, update) is
// compareAndSet; stateOf(value) makes one (a StateStore, handing every call on to a real MutableStateFlow). The tree's
// unqualified MutableStateFlow (getValue, compareAndSet) is its parent.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface wj3<T> : unnamed.MutableStateFlow<T> {
    fun i(expect: T, update: T): Boolean = compareAndSet(expect, update)
}

fun <T> stateOf(value: T): wj3<T> = StateStore(value)

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface MutableStateFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T>
