// Stand-in for Compose foundation's interaction package under its real names: Interaction is
// unnamed.Interaction, PressInteraction's classes are empty subtypes of unnamed.PressInteraction's, and
// MutableInteractionSource hands on to a kotlinx SharedFlow of interactions.
package androidx.compose.foundation.interaction

import kotlinx.coroutines.flow.MutableSharedFlow

typealias Interaction = unnamed.Interaction

object PressInteraction {
    class Press : unnamed.PressInteraction.Press()
    class Release(press: Press) : unnamed.PressInteraction.Release(press)
    class Cancel(press: Press) : unnamed.PressInteraction.Cancel(press)
}

class MutableInteractionSource {
    val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)

    suspend fun emit(interaction: Interaction) = interactions.emit(interaction)
}
