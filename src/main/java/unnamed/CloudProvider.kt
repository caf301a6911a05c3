package unnamed

/** The TorBox screen's tabs: the torrent list and the usenet list. */
enum class CloudProvider { TORRENTS, USENET }
