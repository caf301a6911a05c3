// Stand-ins for the names RowLoaderCoroutine's library lambdas use: ProgressIndicator (an indicator's
// progress Animatable and running flag), its ProgressListener, PageSource (one page of titles) and
// CompletionListener (called when an animation ends).
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class ProgressIndicator(val progress: Animatable<Float, AnimationVector1D>) {
    private var running = false

    fun setRunning(value: Boolean) { running = value }
}

fun interface ProgressListener {
    fun onProgress(indicator: ProgressIndicator, value: Float)
}

fun interface PageSource {
    suspend fun loadPage(page: Int, includeAdult: Boolean): List<MediaItem>
}

typealias MediaItem = ListItem

fun interface CompletionListener {
    fun onComplete()
}
