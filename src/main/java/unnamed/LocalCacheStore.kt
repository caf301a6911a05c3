package unnamed

import com.calnevik.companion.CalneVikApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import java.io.File

/** The continue-watching cache: one JSON document in the app's files folder, read as a flow. */
class LocalCacheStore(app: CalneVikApp) {
    private val file = File(app.filesDir, "cw_cache.json")
    private val content = MutableStateFlow(if (file.exists()) file.readText() else "")

    val contentFlow: Flow<String> get() = content

    suspend fun writeContent(json: String) {
        withContext(Dispatchers.IO) { file.writeText(json) }
        content.value = json
    }
}
