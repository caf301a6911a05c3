/*
 * Holds one immutable snapshot of the screen, and every change makes a new instance. Kotlin code
 * changes it through the generated copy with named arguments, and Java code through the static
 * copy below with its keep masks. The alias values and has-code checks are built from the
 * constructor values, so each new instance carries them matching its own sign-in flags. The
 * defaults describe a fresh screen: no host, port "8080", nothing signed in and nothing in
 * progress.
 */
package unnamed

/**
 * The connections screen's state: the Kodi connection and LAN scan, then the TMDB, Trakt, Real-Debrid and TorBox
 * accounts with their sign-ins. The order of the first 36 values is the order of the copy masks the screens use.
 * Some values are read under a second name (traktError = traktStatusMessage ...): those are set from the first.
 */
data class KodiSettingsState(
    @JvmField val host: String = "",
    @JvmField val port: String = "8080",
    @JvmField val user: String = "",
    @JvmField val password: String = "",
    @JvmField val connected: Boolean = false,
    @JvmField val isTesting: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val isScanning: Boolean = false,
    @JvmField val scanResults: List<String> = emptyList(),
    @JvmField val showScanResults: Boolean = false,
    val isTmdbBusy: Boolean = false,
    val isTmdbPending: Boolean = false,
    @JvmField val tmdbSignedIn: Boolean = false,
    @JvmField val tmdbRequestToken: String? = null,
    @JvmField val tmdbError: String? = null,
    val tmdbAccountName: String? = null,
    @JvmField val isTraktAuthInProgress: Boolean = false,
    val isTraktBusy: Boolean = false,
    @JvmField val isTraktConnected: Boolean = false,
    @JvmField val traktUserCode: String? = null,
    @JvmField val traktVerificationUrl: String? = null,
    @JvmField val traktStatusMessage: String? = null,
    @JvmField val rdAuthPending: Boolean = false,
    val isRealDebridBusy: Boolean = false,
    @JvmField val rdAuthorized: Boolean = false,
    @JvmField val rdUserCode: String? = null,
    @JvmField val rdVerificationUrl: String? = null,
    @JvmField val realDebridError: String? = null,
    val realDebridUserName: String? = null,
    @JvmField val isTorBoxAuthInProgress: Boolean = false,
    val isTorBoxBusy: Boolean = false,
    @JvmField val isTorBoxConnected: Boolean = false,
    @JvmField val torBoxCode: String? = null,
    @JvmField val torBoxVerificationUrl: String? = null,
    @JvmField val torBoxStatusMessage: String? = null,
    val torBoxUserName: String? = null,
    val traktUserName: String? = null,
    /** A link the screen opens once (a verification page); null when there is none. */
    @JvmField val pendingEvent: String? = null,
) {
    // These aliases are body properties, not constructor properties, so the data class's equals,
    // hashCode, toString and generated copy leave them out. Each is read once from the constructor
    // values when an instance is built, so a copy that changes isTraktConnected gets a matching
    // traktSignedIn.
    @JvmField val traktSignedIn = isTraktConnected
    @JvmField val traktError = traktStatusMessage
    @JvmField val realDebridSignedIn = rdAuthorized
    @JvmField val torBoxSignedIn = isTorBoxConnected
    @JvmField val torBoxError = torBoxStatusMessage

    // Unlike the fields above, these are getters that read the underlying value on each call;
    // since every property is a val, both forms give the same value.
    val traktCode get() = traktUserCode
    val realDebridCode get() = rdUserCode

    /** A code is shown while its sign-in waits for approval. */
    fun hasTraktCode() = isTraktAuthInProgress && traktUserCode != null
    // Both halves matter. cancelRdAuth clears rdAuthPending but leaves rdUserCode set, so the old
    // code stops showing. startRealDebrid clears both before asking for a new code, and only its
    // later update sets both again.
    fun hasRealDebridCode() = rdAuthPending && rdUserCode != null
    // The same rule holds for TorBox: startTorBox sets torBoxCode and isTorBoxAuthInProgress
    // together only after the service answers.
    fun hasTorBoxCode() = isTorBoxAuthInProgress && torBoxCode != null

    // The static copy lets Java callers change any subset of the first 36 values in one call: they
    // pass every argument and mark in the masks which ones to ignore.
    companion object {
        /**
         * The copy the Java screens call: bit i of mask (i < 32) or of mask2 (i - 32) set keeps the state's value i,
         * clear takes the argument. Values 36 and 37 are never passed, so they are always kept.
         */
        @JvmStatic
        fun copy(
            s: KodiSettingsState, host: String?, port: String?, user: String?, password: String?, connected: Boolean,
            isTesting: Boolean, message: String?, isScanning: Boolean, scanResults: Any?, showScanResults: Boolean,
            isTmdbBusy: Boolean, isTmdbPending: Boolean, tmdbSignedIn: Boolean, tmdbRequestToken: String?,
            tmdbError: String?, tmdbAccountName: String?, isTraktAuthInProgress: Boolean, isTraktBusy: Boolean,
            isTraktConnected: Boolean, traktUserCode: String?, traktVerificationUrl: String?, traktStatusMessage: String?,
            rdAuthPending: Boolean, isRealDebridBusy: Boolean, rdAuthorized: Boolean, rdUserCode: String?,
            rdVerificationUrl: String?, realDebridError: String?, realDebridUserName: String?,
            isTorBoxAuthInProgress: Boolean, isTorBoxBusy: Boolean, isTorBoxConnected: Boolean, torBoxCode: String?,
            torBoxVerificationUrl: String?, torBoxStatusMessage: String?, torBoxUserName: String?, mask: Int, mask2: Int,
        ): KodiSettingsState {
            // keep reads bit i of mask for the first 32 values and bit i - 32 of mask2 for the
            // rest. Example: mask = 5 (bits 0 and 2) keeps host and user and takes port, password
            // and every other value up to 31 from the arguments. keep(33) tests bit 1 of mask2,
            // which is torBoxVerificationUrl. Bit 31 is the sign bit of mask, and 1 shl 31 still
            // tests it correctly.
            fun keep(i: Int) = if (i < 32) mask and (1 shl i) != 0 else mask2 and (1 shl (i - 32)) != 0
            // The suppression covers the scanResults cast. as? List<String> checks only that the
            // argument is a List, so a null or non-list argument gives an empty list. For host,
            // port, user and password, a cleared bit needs a non-null argument, because !! throws
            // NullPointerException on null; with the bit set, the argument is never read.
            @Suppress("UNCHECKED_CAST")
            return s.copy(
                host = if (keep(0)) s.host else host!!,
                port = if (keep(1)) s.port else port!!,
                user = if (keep(2)) s.user else user!!,
                password = if (keep(3)) s.password else password!!,
                connected = if (keep(4)) s.connected else connected,
                isTesting = if (keep(5)) s.isTesting else isTesting,
                message = if (keep(6)) s.message else message,
                isScanning = if (keep(7)) s.isScanning else isScanning,
                scanResults = if (keep(8)) s.scanResults else scanResults as? List<String> ?: emptyList(),
                showScanResults = if (keep(9)) s.showScanResults else showScanResults,
                isTmdbBusy = if (keep(10)) s.isTmdbBusy else isTmdbBusy,
                isTmdbPending = if (keep(11)) s.isTmdbPending else isTmdbPending,
                tmdbSignedIn = if (keep(12)) s.tmdbSignedIn else tmdbSignedIn,
                tmdbRequestToken = if (keep(13)) s.tmdbRequestToken else tmdbRequestToken,
                tmdbError = if (keep(14)) s.tmdbError else tmdbError,
                tmdbAccountName = if (keep(15)) s.tmdbAccountName else tmdbAccountName,
                isTraktAuthInProgress = if (keep(16)) s.isTraktAuthInProgress else isTraktAuthInProgress,
                isTraktBusy = if (keep(17)) s.isTraktBusy else isTraktBusy,
                isTraktConnected = if (keep(18)) s.isTraktConnected else isTraktConnected,
                traktUserCode = if (keep(19)) s.traktUserCode else traktUserCode,
                traktVerificationUrl = if (keep(20)) s.traktVerificationUrl else traktVerificationUrl,
                traktStatusMessage = if (keep(21)) s.traktStatusMessage else traktStatusMessage,
                rdAuthPending = if (keep(22)) s.rdAuthPending else rdAuthPending,
                isRealDebridBusy = if (keep(23)) s.isRealDebridBusy else isRealDebridBusy,
                rdAuthorized = if (keep(24)) s.rdAuthorized else rdAuthorized,
                rdUserCode = if (keep(25)) s.rdUserCode else rdUserCode,
                rdVerificationUrl = if (keep(26)) s.rdVerificationUrl else rdVerificationUrl,
                realDebridError = if (keep(27)) s.realDebridError else realDebridError,
                realDebridUserName = if (keep(28)) s.realDebridUserName else realDebridUserName,
                isTorBoxAuthInProgress = if (keep(29)) s.isTorBoxAuthInProgress else isTorBoxAuthInProgress,
                isTorBoxBusy = if (keep(30)) s.isTorBoxBusy else isTorBoxBusy,
                isTorBoxConnected = if (keep(31)) s.isTorBoxConnected else isTorBoxConnected,
                torBoxCode = if (keep(32)) s.torBoxCode else torBoxCode,
                torBoxVerificationUrl = if (keep(33)) s.torBoxVerificationUrl else torBoxVerificationUrl,
                torBoxStatusMessage = if (keep(34)) s.torBoxStatusMessage else torBoxStatusMessage,
                torBoxUserName = if (keep(35)) s.torBoxUserName else torBoxUserName,
            )
        }
    }
}
