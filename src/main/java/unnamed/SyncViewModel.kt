package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calnevik.companion.CalneVikApp
import kotlinx.coroutines.launch

/** The Trakt sync actions of the connections screen: clearing the continue-watching cache makes the next load fetch it anew. */
class SyncViewModel(application: Application) : ScreenViewModel(application) {
    @JvmField
    val app = application as CalneVikApp

    /** The settings store that the sync settings are saved to. */
    @JvmField
    val cache: SettingsRepository = app.settings

    @JvmField
    val application: Application = application

    /** The screen's state: the offered update's download progress. */
    @JvmField
    val stateFlow = StateStore(SyncUiState())

    fun clearTraktCwCache() {
        viewModelScope.launch(block = SyncCacheCoroutine(this, null, 5))
    }
}
