package unnamed

/** The home rows' repository is the rows view model itself. */
typealias RowRepository = BrowseRowsViewModel
