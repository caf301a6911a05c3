package unnamed

/** A torrent picked from a list, as the pick callback receives it. */
class TorrentSelection
