// Stands in for a library's pending task (its library unknown) as TorBoxTaskCoroutine's completeTask reads it: a
// task's result, the pending task with its tag, lock, last result and waiting caller, and the log that records it.
package unnamed

import kotlin.coroutines.Continuation

open class BaseTask(private val outcome: Result<Any?>) {
    fun result(): Result<Any?> = outcome
}

class PendingTask(outcome: Result<Any?>, val tag: String?) : BaseTask(outcome) {
    val lock = SuspendMutex()
    var lastResult: Result<Any?>? = null
    var waiter: Continuation<Any?>? = null
}

enum class TaskEvent { C }

class TaskLogs {
    val entries = mutableListOf<Triple<PendingTask, TaskEvent, String?>>()

    fun record(task: PendingTask, event: TaskEvent, tag: String?) {
        synchronized(entries) { entries.add(Triple(task, event, tag)) }
    }

    companion object {
        val instance = lazy { TaskLogs() }
    }
}
