package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.CoroutineScope

/** A view model with one action, run in its scope (ActionTask kind 3 launches it and runs its callback at once). */
abstract class ActionViewModel(application: Application) : AndroidViewModel(application) {
    abstract suspend fun runAction()
}

/** The action of an ActionViewModel as a launched task. */
@Suppress("UNUSED_PARAMETER")
class ActionViewModelTask(private val viewModel: ActionViewModel, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runAction()
}
