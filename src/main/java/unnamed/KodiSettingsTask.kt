/*
 * Each instance runs one action, chosen by kind, against the view model's shared state and job
 * fields. A sign-in start keeps a fixed order. It cancels the previous job, marks the service busy
 * and clears the old code and error, then requests a device code. On failure it reports the error
 * and stops; otherwise it shows the code and stores the new polling job in the view model, where a
 * cancel or a later start finds it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The connections screen's Real-Debrid, TorBox and Trakt actions: 8 signs out of Real-Debrid, 9 out of TorBox;
 * 13, 14 and 15 start the Real-Debrid, TorBox and Trakt device sign-ins: they ask the service for a code, show it,
 * and start the job that polls until the user approves it (DeviceAuthSuspendLambda, AuthPollCoroutine).
 */
class KodiSettingsTask(
    private val vm: KodiSettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: w70?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> {
                // The running sign-in job is cancelled before its stored tokens are removed.
                vm.rdAuthJob?.cancel(null)
                vm.settings.remove(
                    SettingsRepository.RD_ACCESS_TOKEN, SettingsRepository.RD_REFRESH_TOKEN, SettingsRepository.RD_CLIENT_ID,
                    SettingsRepository.RD_CLIENT_SECRET, SettingsRepository.RD_EXPIRES_IN, SettingsRepository.RD_USERNAME,
                )
                // The flags are cleared here directly rather than left to the token flows the view
                // model collects.
                vm.state.update { it.copy(rdAuthorized = false, realDebridUserName = null, rdAuthPending = false) }
            }
            9 -> {
                vm.tbAuthJob?.cancel(null)
                vm.settings.remove(SettingsRepository.TORBOX_TOKEN, SettingsRepository.TORBOX_USER)
                // Clearing isTorBoxAuthInProgress also makes hasTorBoxCode false, so no code stays
                // on screen.
                vm.state.update { it.copy(isTorBoxConnected = false, torBoxUserName = null, isTorBoxAuthInProgress = false) }
            }
            13 -> startRealDebrid()
            14 -> startTorBox()
            15 -> startTrakt()
            else -> throw IllegalArgumentException("no settings task of kind $kind")
        }
    }

    private suspend fun startRealDebrid() {
        vm.rdAuthJob?.cancel(null)
        // Clearing the code and the pending flag first keeps an old code off screen while the new
        // request runs.
        vm.state.update { it.copy(isRealDebridBusy = true, rdAuthPending = false, realDebridError = null, rdUserCode = null) }
        val start = try {
            vm.app.rdOauthApi().deviceCode(vm.app.rdClientId, "yes")
        } catch (e: Exception) {
            // Any exception from the request ends here, with busy cleared and the message shown,
            // and no polling job is started.
            vm.state.update { it.copy(isRealDebridBusy = false, realDebridError = "Could not start Real-Debrid sign-in: ${e.message}") }
            return
        }
        // These casts run outside the try, so a missing or non-string device_code throws out of
        // invoke instead of setting realDebridError.
        val deviceCode = start["device_code"] as String
        // The interval defaults to 5 when it is absent or not a number; a JSON 5.0 becomes 5L.
        val interval = (start["interval"] as? Number)?.toLong() ?: 5L
        vm.state.update {
            it.copy(
                isRealDebridBusy = false,
                rdAuthPending = true,
                rdUserCode = start["user_code"] as String,
                rdVerificationUrl = (start["direct_verification_url"] ?: start["verification_url"]) as String?,
            )
        }
        // The polling job is launched in viewModelScope rather than in this task's scope. It
        // therefore keeps running after invoke returns, until it ends, cancelRdAuth cancels it or
        // the view model's scope ends.
        vm.rdAuthJob = JobRef(vm.viewModelScope.launch { DeviceAuthSuspendLambda(vm, interval, deviceCode).invoke(this) })
    }

    private suspend fun startTorBox() {
        vm.tbAuthJob?.cancel(null)
        vm.state.update { it.copy(isTorBoxBusy = true, isTorBoxAuthInProgress = false, torBoxStatusMessage = null, torBoxCode = null) }
        val start = try {
            // A response without data throws inside the try, so it is reported like a network
            // failure, with the message "no device code".
            vm.app.torboxPublicApi.startDeviceAuth(vm.app.getString(com.calnevik.companion.R.string.app_name)).data
                ?: throw IllegalStateException("no device code")
        } catch (e: Exception) {
            vm.state.update { it.copy(isTorBoxBusy = false, torBoxStatusMessage = "Could not start TorBox sign-in: ${e.message}") }
            return
        }
        // friendlyVerificationUrl is shown when present; otherwise verificationUrl is shown.
        vm.state.update {
            it.copy(
                isTorBoxBusy = false,
                isTorBoxAuthInProgress = true,
                torBoxCode = start.code,
                torBoxVerificationUrl = start.friendlyVerificationUrl ?: start.verificationUrl,
            )
        }
        // The TorBox and Trakt polls both use AuthPollCoroutine; this one passes 0 where
        // startTrakt passes 1.
        vm.tbAuthJob = JobRef(bo.G(vm.viewModelScope, null, null, AuthPollCoroutine(vm, start.interval.toLong(), start.deviceCode, null, 0), 3))
    }

    private suspend fun startTrakt() {
        vm.traktAuthJob?.cancel(null)
        vm.state.update { it.copy(isTraktBusy = true, isTraktAuthInProgress = false, traktStatusMessage = null, traktUserCode = null) }
        val start = try {
            vm.app.traktApi.requestDeviceCode(mapOf("client_id" to vm.app.clientId))
        } catch (e: Exception) {
            vm.state.update { it.copy(isTraktBusy = false, traktStatusMessage = "Could not start Trakt sign-in: ${e.message}") }
            return
        }
        vm.state.update {
            it.copy(
                isTraktBusy = false,
                isTraktAuthInProgress = true,
                traktUserCode = start.userCode,
                traktVerificationUrl = start.verificationUrl,
            )
        }
        vm.traktAuthJob = JobRef(bo.G(vm.viewModelScope, null, null, AuthPollCoroutine(vm, start.interval.toLong(), start.deviceCode, null, 1), 3))
    }
}
