package unnamed

/** The about row's state: the app's version name, which the "Version" row shows. */
class UiState(@JvmField val versionName: String)
