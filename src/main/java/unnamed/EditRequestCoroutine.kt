package unnamed

import kotlinx.coroutines.CoroutineScope

/** The AirLock toggle's launched block (StateToggleLambda): sets the item's AirLock on or off through updateAirlock. */
class EditRequestCoroutine(
    private val request: EditRequest,
    private val viewModel: DetailsViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: w70?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateAirlock(request, viewModel, enabled)
}
