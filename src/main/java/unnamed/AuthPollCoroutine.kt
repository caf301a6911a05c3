// The tree's coroutine overrides SuspendLambda's create and invokeSuspend as compiled code does, with
// Object-typed parameters: the JVM signatures are the same, which Kotlin's front end does not see.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "NOTHING_TO_OVERRIDE")

package unnamed

import com.calnevik.companion.data.model.TbDeviceToken
import com.calnevik.companion.data.model.TbDeviceTokenReq
import com.calnevik.companion.data.model.TbResponse
import com.calnevik.companion.data.model.TbUser
import com.calnevik.companion.data.model.TraktToken
import com.calnevik.companion.data.model.TraktUserSettings
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.update

/**
 * Runs a login-polling loop as a suspendable state machine: kind 0 polls TorBox and any other kind
 * polls Trakt. Each attempt waits delaySeconds and stops if the matching in-progress flag has been
 * cleared. It then asks the service whether token has been approved, stores what comes back and
 * marks the account connected. A final step tries to store an account name. label records where to
 * resume after each suspending call, and invokeSuspend turns it back into a Step.
 */
class AuthPollCoroutine(
    @JvmField val owner: KodiSettingsViewModel,
    @JvmField val delaySeconds: Long,
    @JvmField val token: String,
    completion: w70?,
    @JvmField val kind: Int,
) : im3(2, completion), a11 {
    // Resume position, polling attempt and the launching scope, kept across suspension.
    @JvmField var label: Int = 0
    /**
     * Counts failed polls and is reset to 0 on first entry. With the cap of 120 and delaySeconds
     * of 5, the loop gives up after about 600 seconds of waiting.
     */
    @JvmField var attempt: Int = 0
    @JvmField var scope: Any? = null

    /**
     * Each Step after a suspending call matches one label: 1 resumes at CHECK, 2 at SAVE_TOKEN, 3
     * at CONNECTED, 4 at SAVE_ACCOUNT. Label 5 ends the run.
     */
    private enum class Step { WAIT, CHECK, SAVE_TOKEN, CONNECTED, SAVE_ACCOUNT, NEXT }

    /**
     * Advances the loop from firstStep until a call suspends, in which case it returns
     * COROUTINE_SUSPENDED with label already set, or until the flow ends, in which case it returns
     * Unit.
     */
    private fun pollTorBox(result: Any?, firstStep: Step): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        var outcome = result
        var step = firstStep
        while (true) {
            step = when (step) {
                Step.WAIT -> {
                    // NEXT is the only step that raises attempt, so the cap counts retries rather
                    // than requests. Clearing the in-progress flag here also stops any later
                    // CHECK.
                    if (attempt >= 120) {
                        owner.state.update {
                            it.copy(
                                torBoxStatusMessage = "Timed out waiting for TorBox approval.",
                                isTorBoxAuthInProgress = false,
                            )
                        }
                        return unit
                    }
                    // label must be set before the suspending call, so that a resume through
                    // invokeSuspend continues at CHECK.
                    label = 1
                    if (u04.w(delaySeconds * 1000L, this) == suspended) return suspended
                    Step.CHECK
                }
                Step.CHECK -> {
                    // If the in-progress flag was cleared elsewhere, the loop ends without a
                    // status message.
                    if (!owner.state.value.isTorBoxAuthInProgress) return unit
                    try {
                        // Any exception here, a failed cast included, counts as an unapproved
                        // attempt and leads to another wait.
                        val api = owner.app.torboxPublicApiHolder.value as DownloadApi
                        val request = TbDeviceTokenReq(token)
                        label = 2
                        // If the call completes without suspending, its response is already in
                        // outcome when SAVE_TOKEN reads it.
                        outcome = api.requestDeviceToken(request, this)
                        if (outcome == suspended) return suspended
                        Step.SAVE_TOKEN
                    } catch (e: Exception) {
                        Step.NEXT
                    }
                }
                Step.SAVE_TOKEN -> try {
                    val response = outcome as TbResponse<*>
                    // A null data field, a false success or a blank token all mean the login is
                    // not approved yet. For example, success with accessToken "" goes to NEXT.
                    val saved = response.data as TbDeviceToken?
                    val accessToken = saved?.accessToken ?: ""
                    if (!response.success || accessToken.isBlank()) {
                        Step.NEXT
                    } else {
                        label = 3
                        // The token is written through ca1.x on the opened settings store. When
                        // that finishes, the flow moves to CONNECTED, either directly or after a
                        // resume at label 3.
                        outcome = ca1.x(SettingsStore.open(owner.settings.context), StoreStringSetting(2, accessToken, null), this)
                        if (outcome == suspended) return suspended
                        Step.CONNECTED
                    }
                } catch (e: Exception) {
                    Step.NEXT
                }
                Step.CONNECTED -> {
                    // updated is false only if the state update throws, and then polling
                    // continues.
                    val updated = try {
                        owner.state.update {
                            it.copy(
                                isTorBoxAuthInProgress = false,
                                isTorBoxConnected = true,
                            )
                        }
                        true
                    } catch (e: Exception) {
                        false
                    }
                    if (!updated) {
                        Step.NEXT
                    } else {
                        try {
                            // From here on the login counts as done: if the account lookup throws,
                            // the coroutine ends and the connected state stays.
                            val api = owner.app.getDownloadApi()
                            label = 4
                            outcome = api.getCurrentUser(this)
                            if (outcome == suspended) return suspended
                        } catch (e: Throwable) {
                            return unit
                        }
                        Step.SAVE_ACCOUNT
                    }
                }
                Step.SAVE_ACCOUNT -> {
                    try {
                        val user = (outcome as TbResponse<*>).data as TbUser?
                        val email = user?.email ?: user?.customer ?: "TorBox"
                        label = 5
                        if (ca1.x(SettingsStore.open(owner.settings.context), StoreStringSetting(3, email, null), this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // The account name is optional; the login itself is already stored.
                    }
                    // SAVE_ACCOUNT always ends the run, whether or not the name was stored.
                    return unit
                }
                Step.NEXT -> {
                    // The counter rises only here, once per failed poll, before the next wait.
                    attempt++
                    Step.WAIT
                }
            }
        }
    }

    /**
     * Builds a fresh instance with the same constructor values, so each launch starts at label 0
     * with its own counters. The value argument is kept as scope.
     */
    override fun create(value: Any?, completion: w70?): w70 {
        val coroutine = when (kind) {
            0 -> AuthPollCoroutine(owner, delaySeconds, token, completion, 0)
            else -> AuthPollCoroutine(owner, delaySeconds, token, completion, 1)
        }
        coroutine.scope = value
        return coroutine
    }

    /**
     * Creates the new instance and runs it up to its first suspension or to its end.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value as ba0?, completion as w70?) as AuthPollCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Failures while resuming a request or a save move on to the next attempt.
        val step = when (label) {
            0 -> {
                // Label 0 is the first run, so polling starts from a count of zero with a wait.
                ca1.U(result)
                attempt = 0
                Step.WAIT
            }
            1 -> {
                ca1.U(result)
                Step.CHECK
            }
            2 -> try {
                ca1.U(result)
                Step.SAVE_TOKEN
            } catch (e: Exception) {
                Step.NEXT
            }
            3 -> try {
                ca1.U(result)
                Step.CONNECTED
            } catch (e: Exception) {
                Step.NEXT
            }
            // A failed account lookup ends the coroutine, as it does on the direct path in
            // CONNECTED.
            4 -> try {
                ca1.U(result)
                Step.SAVE_ACCOUNT
            } catch (e: Throwable) {
                return Unit
            }
            // Label 5 follows the optional name save, so the run ends even if that save failed.
            5 -> {
                try {
                    ca1.U(result)
                } catch (e: Throwable) {
                }
                return Unit
            }
            else -> {
                // Any other label reports the error through CoroutineErrors.s and returns null.
                CoroutineErrors.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The resumed result is passed on as outcome, so SAVE_TOKEN and SAVE_ACCOUNT read the
        // value the suspended call delivered.
        return if (kind == 0) pollTorBox(result, step) else pollTrakt(result, step)
    }

    /**
     * Follows the same steps as pollTorBox, using the Trakt flags, a code exchange and a token
     * store that also takes the refresh token and expiry.
     */
    private fun pollTrakt(result: Any?, firstStep: Step): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        var outcome = result
        var step = firstStep
        while (true) {
            step = when (step) {
                Step.WAIT -> {
                    if (attempt >= 120) {
                        owner.state.update {
                            it.copy(
                                isTraktAuthInProgress = false,
                                traktStatusMessage = "Timed out waiting for Trakt approval.",
                            )
                        }
                        return unit
                    }
                    label = 1
                    if (u04.w(delaySeconds * 1000L, this) == suspended) return suspended
                    Step.CHECK
                }
                Step.CHECK -> {
                    if (!owner.state.value.isTraktAuthInProgress) return unit
                    val app = owner.app
                    try {
                        val service = app.traktApi
                        // Sends token as the code together with the app's client credentials.
                        val form = mapOf(
                            "code" to token,
                            "client_id" to app.clientId,
                            "client_secret" to app.clientSecret,
                        )
                        label = 2
                        outcome = service.exchangeCode(form, this)
                        if (outcome == suspended) return suspended
                        Step.SAVE_TOKEN
                    } catch (e: Exception) {
                        Step.NEXT
                    }
                }
                Step.SAVE_TOKEN -> try {
                    // There is no success check: any TraktToken result is stored. A result of
                    // another type throws on the cast and leads to NEXT.
                    val traktToken = outcome as TraktToken
                    label = 3
                    outcome = ca1.x(
                        SettingsStore.open(owner.settings.context),
                        StoreTraktToken(traktToken.accessToken, traktToken.refreshToken, traktToken.expiresIn, null),
                        this,
                    )
                    if (outcome == suspended) return suspended
                    Step.CONNECTED
                } catch (e: Exception) {
                    Step.NEXT
                }
                Step.CONNECTED -> {
                    val updated = try {
                        owner.state.update {
                            it.copy(
                                isTraktAuthInProgress = false,
                                isTraktConnected = true,
                            )
                        }
                        true
                    } catch (e: Exception) {
                        false
                    }
                    if (!updated) {
                        Step.NEXT
                    } else {
                        try {
                            val service = owner.app.traktService
                            label = 4
                            outcome = service.getUserSettings(this)
                            if (outcome == suspended) return suspended
                        } catch (e: Throwable) {
                            return unit
                        }
                        Step.SAVE_ACCOUNT
                    }
                }
                Step.SAVE_ACCOUNT -> {
                    try {
                        // If the settings or the user is missing, the exception is caught below
                        // and the run still ends.
                        val username = (outcome as TraktUserSettings).user.username
                        label = 5
                        if (ca1.x(SettingsStore.open(owner.settings.context), StoreStringSetting(7, username, null), this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // The user name is optional; the tokens are already stored.
                    }
                    return unit
                }
                Step.NEXT -> {
                    // As in pollTorBox, the counter rises only on this path, before the next wait.
                    attempt++
                    Step.WAIT
                }
            }
        }
    }
}
