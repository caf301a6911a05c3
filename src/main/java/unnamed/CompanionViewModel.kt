package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calnevik.companion.CalneVikApp
import kotlinx.coroutines.flow.first

class CompanionViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The cast throws at construction when the Application is not a CalneVikApp.
     */
    val app = application as CalneVikApp

    /**
     * Starts empty with the boolean flag set, before any data has been loaded.
     */
    @JvmField
    val uiState = StateStore(SourcesUiState("", true, emptyList(), null, null))
    val uiStateFlow = StateFlowWrapper(uiState)

    @JvmField
    var currentJob: CoroutineJob? = null
    var isRefreshing = false

    // Reads the stored Kodi connection settings one after another.
    suspend fun loadInfo(): KodiClient {
        // Each first() suspends until its setting emits a value.
        return KodiClient(
            app.settings.kodiHost.first(),
            app.settings.kodiPort.first(),
            app.settings.kodiUsername.first(),
            app.settings.kodiPassword.first(),
            null
        )
    }
}
