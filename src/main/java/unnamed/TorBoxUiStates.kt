package unnamed

/** TorBoxUiState's copy with named arguments, as the Kotlin callers write it; each one left out keeps its value. */
fun TorBoxUiState.copy(
    tab: CloudProvider = this.tab,
    isLoading: Boolean = this.isLoading,
    isRefreshing: Boolean = this.isRefreshing,
    error: String? = this.error,
    torrents: List<Any?> = this.torrents,
    usenet: List<Any?> = this.usenet,
    selected: EditRequest? = this.selected,
    playMessage: String? = this.playMessage,
    isAdding: Boolean = this.isAdding,
): TorBoxUiState = TorBoxUiState(tab, isLoading, isRefreshing, error, torrents, usenet, selected, playMessage, isAdding)

/** TorBoxUiState's constructor with named arguments, as DetailsViewModel writes it (Java's takes none). */
fun torBoxUiState(
    tab: CloudProvider,
    isLoading: Boolean,
    isRefreshing: Boolean,
    error: String?,
    torrents: List<Any?>,
    usenet: List<Any?>,
    selected: EditRequest?,
    playMessage: String?,
    isAdding: Boolean,
): TorBoxUiState = TorBoxUiState(tab, isLoading, isRefreshing, error, torrents, usenet, selected, playMessage, isAdding)
