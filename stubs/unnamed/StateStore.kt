// Stand-in for kotlinx.coroutines' MutableStateFlow under the name StateStore (also a wj3), handing on to a real one.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateStore<T>(initial: T) : wj3<T>, MutableStateFlow<T> by MutableStateFlow(initial)
