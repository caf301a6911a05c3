package unnamed

/** A TorBox cloud row: the item's name, size, state and progress, its cached and AirLock marks, and its click. */
data class TorrentItemRow(
    val name: String?,
    val size: Long,
    val downloadState: String?,
    val progress: Double,
    val cached: Boolean,
    val airlocked: Boolean,
    val onClick: Function0,
)
