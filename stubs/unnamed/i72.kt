// Stand-in for kotlinx.coroutines' MutexImpl under its short name i72, on the real Mutex; SuspendMutex is the same
// class under another name. g is unlock(owner).
package unnamed

import kotlinx.coroutines.sync.Mutex

open class i72(@JvmField val mutex: Mutex = Mutex()) {
    fun g(owner: Any?) = mutex.unlock(owner)
}
