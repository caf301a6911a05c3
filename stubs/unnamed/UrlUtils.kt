// Stands in for a merged name of the compiled build: UrlUtils holds unrelated helpers under one class. Here only
// toNzbRequest, which builds the "link" form part of TorBox's createusenetdownload from an NZB link.
package unnamed

import okhttp3.MultipartBody

object UrlUtils {
    @JvmStatic
    fun toNzbRequest(link: String): MultipartBody.Part = MultipartBody.Part.createFormData("link", link)
}
