package unnamed

/** The TorBox API as ApiClientFactory and the screens name it: the tree's ApiService3. */
interface DownloadApi : ApiService3
