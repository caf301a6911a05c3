/*
 * Keeps the screen's state in one object, exposed under several names, and changes it through
 * update. Quick edits update the state directly. Longer actions launch coroutine objects in
 * viewModelScope, chosen by a kind number, and these read and write the same state, settings and
 * job fields. The job fields let a new scan or sign-in, or a cancel, end the one still running.
 * init loads the saved Kodi connection once and keeps the account flags following the stored
 * tokens.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.calnevik.companion.CalneVikApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The connections screen: the Kodi connection settings and LAN scan, and the TMDB, Trakt, Real-Debrid and TorBox
 * sign-ins. Each sign-in runs as a job of its own, which its cancel action ends.
 */
class KodiSettingsViewModel(application: Application) : ScreenViewModel(application) {
    @JvmField
    val app = application as CalneVikApp

    @JvmField
    val settings: SettingsRepository = app.settings

    /** The state, read under several names. */
    @JvmField
    val state = stateOf(KodiSettingsState())
    /**
     * uiState, stateFlow and _state all refer to this same object, so an update through one is
     * seen through all of them.
     */
    @JvmField
    val uiState = state
    @JvmField
    val stateFlow = state
    val _state get() = state

    /** The running LAN scan. */
    @JvmField
    var scanJob: Job? = null
    /**
     * KodiSettingsTask sets this when a Trakt sign-in starts; cancelTraktAuth and the next start
     * read it.
     */
    @JvmField
    var traktAuthJob: JobRef? = null
    @JvmField
    var rdAuthJob: JobRef? = null
    @JvmField
    var tbAuthJob: JobRef? = null

    init {
        // The connection is read once with first(), so later changes to these settings do not
        // overwrite what the user is typing.
        viewModelScope.launch {
            state.update {
                it.copy(
                    host = settings.kodiHost.first(),
                    port = settings.kodiPort.first().toString(),
                    user = settings.kodiUsername.first(),
                    password = settings.kodiPassword.first(),
                    connected = settings.kodiEnabled.first(),
                )
            }
        }
        // The accounts follow the stored tokens: a sign-in or sign-out shows as soon as it is stored.
        viewModelScope.launch {
            // combine over a list hands the lambda an array of the eight latest values. toList
            // lets that array be destructured, using component6 to component8 defined below.
            combine(
                listOf(
                    settings.tmdbAccessToken, settings.tmdbAccountName, settings.traktAccessToken, settings.traktUsername,
                    settings.rdAccessToken, settings.rdUsername, settings.torboxToken, settings.torboxUser,
                )
            ) { it.toList() }.collect { (tmdb, tmdbName, trakt, traktName, rd, rdName, tb, tbName) ->
                state.update {
                    // Only the signed-in flags and names are set here; the busy and in-progress
                    // flags are left to the sign-in actions. A blank name becomes null.
                    it.copy(
                        tmdbSignedIn = tmdb.isNotBlank(),
                        tmdbAccountName = tmdbName.ifBlank { null },
                        isTraktConnected = trakt.isNotBlank(),
                        traktUserName = traktName.ifBlank { null },
                        rdAuthorized = rd.isNotBlank(),
                        realDebridUserName = rdName.ifBlank { null },
                        // A TorBox key counts once its account is known: a key that failed its check has none.
                        isTorBoxConnected = tb.isNotBlank() && tbName.isNotBlank(),
                        torBoxUserName = tbName.ifBlank { null },
                    )
                }
            }
        }
    }

    /**
     * The standard library gives lists component1 to component5 only; these add the three more
     * that the eight-value destructuring needs.
     */
    private operator fun <T> List<T>.component6() = this[5]
    private operator fun <T> List<T>.component7() = this[6]
    private operator fun <T> List<T>.component8() = this[7]

    /**
     * Any edit to the connection clears connected and message, so an earlier result never shows
     * for values it did not test.
     */
    fun onKodiHostChange(host: String) = state.update { it.copy(host = host.trim(), connected = false, message = null) }

    /**
     * Only digits are kept, at most five: "80a80" becomes "8080", and "123456" becomes "12345".
     */
    fun onKodiPortChange(port: String) =
        state.update { it.copy(port = port.filter(Char::isDigit).take(5), connected = false, message = null) }

    fun onKodiUserChange(user: String) = state.update { it.copy(user = user, connected = false, message = null) }

    fun onKodiPassChange(password: String) = state.update { it.copy(password = password, connected = false, message = null) }

    /** Saves the connection and pings Kodi with it. */
    fun testKodiConnection() {
        // The coroutine saves and pings this snapshot, even if the form changes meanwhile.
        val s = state.value
        val port = s.port.toIntOrNull()
        // An empty or non-numeric port gives null, so nothing is saved or tested.
        if (s.host.isBlank() || port == null) {
            state.update { it.copy(message = "Enter Kodi's host and port.") }
            return
        }
        state.update { it.copy(isTesting = true, message = null) }
        viewModelScope.launch {
            // The connection is saved before the ping, so it is kept even when Kodi does not
            // answer; KODI_ENABLED then records whether it answered.
            settings.setKodiConnection(s.host, port, s.user, s.password)
            val ok = runCatching { KodiClient(s.host, port, s.user, s.password, null).ping() }.getOrDefault(false)
            settings.setBoolean(SettingsRepository.KODI_ENABLED, ok)
            state.update {
                it.copy(
                    isTesting = false,
                    connected = ok,
                    message = if (ok) "Connected to Kodi at ${s.host}:$port." else "Could not reach Kodi at ${s.host}:$port.",
                )
            }
        }
    }

    /** Stores the connection as the form shows it (BackgroundCoroutine 6). */
    fun saveKodiSettings() {
        viewModelScope.launch(block = BackgroundCoroutine(this, null, 6))
    }

    /** Scans for Kodi (AuthStartCoroutine 12); a new scan replaces a running one. */
    fun startKodiScan() {
        scanJob?.cancel(null)
        state.update { it.copy(isScanning = true, scanResults = emptyList(), showScanResults = true) }
        scanJob = viewModelScope.launch(block = AuthStartCoroutine(this, null, 12))
    }

    fun cancelKodiScan() {
        // Results already found stay in scanResults; only the list is hidden.
        scanJob?.cancel(null)
        state.update { it.copy(isScanning = false, showScanResults = false) }
    }

    /** Takes a scan result ("host:port") as the connection. */
    fun onScanResultPicked(result: String) = state.update {
        it.copy(host = result.substringBefore(':'), port = result.substringAfter(':', it.port), showScanResults = false)
    }

    fun startTmdbAuth() {
        viewModelScope.launch(block = SettingsCoroutine(this, null, 3))
    }

    fun completeTmdbAuth() {
        viewModelScope.launch(block = CompleteTmdbAuthTask(this, null))
    }

    /**
     * TMDB's sign-in keeps no job field, so cancelling it only resets its flags.
     */
    fun cancelTmdbAuth() = state.update { it.copy(isTmdbBusy = false, isTmdbPending = false) }

    fun signOutTmdb() {
        viewModelScope.launch(block = AuthStartCoroutine(this, null, 10))
    }

    fun startTraktAuth() {
        viewModelScope.launch(block = KodiSettingsTask(this, null, 15))
    }

    fun cancelTraktAuth() {
        // The code stays in state, but hasTraktCode turns false with the in-progress flag, so the
        // code disappears from the screen.
        traktAuthJob?.cancel(null)
        state.update { it.copy(isTraktAuthInProgress = false, isTraktBusy = false) }
    }

    fun signOutTrakt() {
        viewModelScope.launch(block = AuthStartCoroutine(this, null, 11))
    }

    fun startRdAuth() {
        viewModelScope.launch(block = KodiSettingsTask(this, null, 13))
    }

    fun cancelRdAuth() {
        rdAuthJob?.cancel(null)
        state.update { it.copy(rdAuthPending = false, isRealDebridBusy = false) }
    }

    fun signOutRd() {
        viewModelScope.launch(block = KodiSettingsTask(this, null, 8))
    }

    fun startTbAuth() {
        viewModelScope.launch(block = KodiSettingsTask(this, null, 14))
    }

    fun cancelTbAuth() {
        tbAuthJob?.cancel(null)
        state.update { it.copy(isTorBoxAuthInProgress = false, isTorBoxBusy = false) }
    }

    fun signOutTb() {
        viewModelScope.launch(block = KodiSettingsTask(this, null, 9))
    }
}
