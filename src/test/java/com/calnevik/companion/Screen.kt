package com.calnevik.companion

import android.app.Activity
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import standin.compose.Composition
import java.time.Duration

/**
 * What the activity shows, as text (the Compose stand-in's node tree, one indented line a node), and
 * the user's actions on it: for the start harness and the tests.
 */
object Screen {
    fun dump(activity: Activity): String {
        idle()
        return composition(activity).screen()
    }

    /** Signs the app in to the stub's TMDB through its v4 sign-in, approved at once (a stored session is dropped first, as it would sign the sign-in's own calls). */
    fun signInToTmdb(server: stubserver.StubServer, app: CalneVikApp) = kotlinx.coroutines.runBlocking {
        app.settings.remove(unnamed.SettingsRepository.TMDB_ACCESS_TOKEN, unnamed.SettingsRepository.TMDB_ACCOUNT_ID)
        val read = "Bearer stub-tmdb-read-token"
        val code = app.tmdbApi().createRequestToken(read).requestToken
        server.approve(code)
        val access = app.tmdbApi().createAccessToken(read, mapOf("request_token" to code))
        app.settings.setString(unnamed.SettingsRepository.TMDB_ACCESS_TOKEN, access["access_token"] as String)
        app.settings.setString(unnamed.SettingsRepository.TMDB_ACCOUNT_ID, access["account_id"] as String)
    }

    /** Runs the click handler of the node showing text, then the screen composes again. */
    fun click(activity: Activity, text: String) {
        idle()
        composition(activity).click(text)
        idle()
    }

    /** Long-presses the node showing text, then the screen composes again. */
    fun longClick(activity: Activity, text: String) {
        idle()
        composition(activity).longClick(text)
        idle()
    }

    /** Types text into the field labelled label, then the screen composes again. */
    fun type(activity: Activity, label: String, text: String) {
        idle()
        composition(activity).type(label, text)
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun composition(activity: Activity) =
        Composition.shown[activity] ?: throw IllegalStateException("the activity shows no composition")
}

/** The screen once done holds (or after timeoutMs), the main looper's clock moving on stepMs a round meanwhile. */
fun screenWhen(activity: Activity, timeoutMs: Long = 10_000, stepMs: Long = 200, done: (String) -> Boolean): String {
    val end = System.currentTimeMillis() + timeoutMs
    var screen = Screen.dump(activity)
    while (!done(screen) && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        if (stepMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        screen = Screen.dump(activity)
    }
    return screen
}
