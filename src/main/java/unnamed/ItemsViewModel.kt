package unnamed

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow

/** A screen that lists media items; a click on one hands it to [onItemClick]. */
class ItemsViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val items = MutableStateFlow<List<ListItem>>(emptyList())

    @JvmField
    var onItemClick: (ListItem) -> Unit = {}
}
