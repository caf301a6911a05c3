/*
 * Mode picks one startup action: refresh ratings (0), await the preload setting (1), else refresh
 * history.
 */
package unnamed

import com.calnevik.companion.CalneVikApp

class StartupTask(val mode: Int, val app: CalneVikApp) {
    suspend fun run(): Any? =
        when (mode) {
            0 -> app.ratingHolder.value.refresh()
            1 -> AwaitUtils.awaitFirst(app.settings.preloadSetting)
            else -> app.historyHolder.value.refresh()
        }
}
