package unnamed

import android.app.Application

/** A screen that lists media items (ScreenContent's item list); a click on one hands it to [onItemClick]. */
class ItemsViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    var onItemClick: (ListItem) -> Unit = {}
}
