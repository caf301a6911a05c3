package unnamed

import com.calnevik.companion.data.model.TbFile
import kotlinx.coroutines.flow.update

/**
 * Resolves the link for [file] and downloads it under the last path segment of its name.
 */
internal suspend fun DetailsViewModel.downloadFile(source: EditRequest, file: TbFile) {
    state.update { it.copy(isLoading = true) }
    try {
        val link = resolveLink(source, file.id) ?: return
        val fileName = file.shortName ?: file.name ?: "file"
        // With no '/', the whole name is kept: "a/b/c.mkv" gives "c.mkv", "c.mkv" stays "c.mkv".
        val safeName = fileName.substringAfterLast('/', fileName)
        downloadLink(link, safeName)
    } catch (e: Exception) {
        state.update { it.copy(isLoading = false, playMessage = "Failed: ${e.message}") }
    }
}

/**
 * Resolves the link for [file] and sends it to Kodi under the file's name.
 */
internal suspend fun DetailsViewModel.sendFileToKodi(source: EditRequest, file: TbFile) {
    state.update { it.copy(isLoading = true) }
    try {
        val link = resolveLink(source, file.id) ?: return
        // Unlike downloadFile, the name is passed with any path segments kept.
        val fileName = file.shortName ?: file.name ?: "file"
        sendToKodi(link, fileName)
    } catch (e: Exception) {
        state.update { it.copy(isLoading = false, playMessage = "Failed: ${e.message}") }
    }
}
