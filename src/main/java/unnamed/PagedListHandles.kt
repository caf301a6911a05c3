package unnamed

/** A paged list's next-page action, as the method-reference table runs it (MediaListItem's loadNextPage). */
interface ActionHandler {
    fun handle()
}

/** A paged list's next-page action, as the method-reference table runs it (TorrentListItem's loadNextPage). */
interface MediaDetailRequest {
    fun close()
}

/** The browse-all list (BrowseAllViewModel) under the name TorrentListLambda gives it; handle() loads its next page. */
interface MediaListItem : ActionHandler

/** The related-titles list (MediaListViewModel) under the name TorrentListLambda gives it; close() loads its next page. */
interface TorrentListItem : MediaDetailRequest

/** A search sheet's dismiss action, as the method-reference table runs it. */
interface SearchHandle {
    fun dismiss()
}

/** A failed load's retry action, as the method-reference table runs it. */
interface LoadHandle {
    fun retry()
}
