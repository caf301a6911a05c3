package unnamed

/** What the user has watched: movie ids, show ids, and each show's watched share (0 to 1). */
data class ProgressState(
    val movieIds: Set<Int> = emptySet(),
    val showIds: Set<Int> = emptySet(),
    val showProgress: Map<Int, Float> = emptyMap(),
)
