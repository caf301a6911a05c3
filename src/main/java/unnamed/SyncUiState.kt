package unnamed

import com.calnevik.companion.data.update.UpdateInfo

/** The sync screen's state: the update check, the offered update and its download's progress. */
data class SyncUiState(
    val isChecking: Boolean = false,
    val update: UpdateInfo? = null,
    val isSyncing: Boolean = false,
    val message: String? = null,
    val error: String? = null,
    @JvmField val progress: UpdateProgress = UpdateProgress(),
) {
    companion object {
        /** copy as compiled callers reach it: bit i of mask keeps field i. */
        @JvmStatic
        fun copy(s: SyncUiState, isChecking: Boolean, update: UpdateInfo?, isSyncing: Boolean, message: String?, error: String?, progress: UpdateProgress?, mask: Int) =
            SyncUiState(
                if (mask and 1 != 0) s.isChecking else isChecking,
                if (mask and 2 != 0) s.update else update,
                if (mask and 4 != 0) s.isSyncing else isSyncing,
                if (mask and 8 != 0) s.message else message,
                if (mask and 16 != 0) s.error else error,
                if (mask and 32 != 0) s.progress else progress!!,
            )
    }
}

/** An update download's progress: whether it runs, the share done (0-100) and why it failed. */
data class UpdateProgress(val downloading: Boolean = false, val percent: Int = 0, val error: String? = null) {
    companion object {
        @JvmStatic
        fun withDownloading(progress: UpdateProgress, downloading: Boolean) = progress.copy(downloading = downloading, error = null)
    }
}
