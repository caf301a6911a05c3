package unnamed

/** The connections screen's view model as the TorBox key check (TorBoxTaskCoroutine) names it. */
typealias SettingsViewModel = KodiSettingsViewModel

/** The key check's busy flag, error and verified flag: the TorBox row's busy flag, status message and connected flag. */
fun KodiSettingsState.copy(
    isLoading: Boolean = isTorBoxBusy,
    error: String? = torBoxStatusMessage,
    torBoxVerified: Boolean = isTorBoxConnected,
) = copy(isTorBoxBusy = isLoading, torBoxStatusMessage = error, isTorBoxConnected = torBoxVerified)
