package unnamed

/**
 * What Kodi is playing, as the now-playing bar shows it: the title and subtitle, its artwork, position and duration
 * (seconds), whether it plays or loads, and the queue with its selected entry.
 */
data class NowPlayingState(
    val active: Boolean = false,
    val count: Int = 0,
    val title: String? = null,
    val subtitle: String? = null,
    val artwork: String? = null,
    val position: Long = 0L,
    val duration: Long = 0L,
    val playing: Boolean = false,
    val loading: Boolean = false,
    val selectedIndex: Int = -1,
    val items: List<Any?> = emptyList(),
)
