package com.calnevik.companion

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import stubserver.StubServer
import unnamed.SettingsRepository
import kotlin.system.exitProcess

/**
 * The start harness: starts the stub server and points the app's settings at it, launches MainActivity under Robolectric, prints the screen, then reads commands from
 * standard input (screen, click TEXT, type LABEL TEXT or type "LABEL" TEXT, back,
 * quit) and prints the screen after each.
 */
@RunWith(RobolectricTestRunner::class)
class Harness {
    @Test
    fun run() {
        val server = StubServer.start()
        pointAt(server)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        print(Screen.dump(activity))
        while (true) {
            val line = readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val (cmd, rest) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (cmd) {
                    "quit" -> return
                    "screen" -> {}
                    "click" -> Screen.click(activity, rest)
                    "type" -> {
                        // A label with spaces is given in quotes: type "Kodi IP address" 127.0.0.1
                        val (label, text) = if (rest.startsWith("\"") && rest.indexOf('"', 1) > 0)
                            rest.substring(1, rest.indexOf('"', 1)) to rest.substring(rest.indexOf('"', 1) + 1).trim()
                        else rest.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                        Screen.type(activity, label, text)
                    }
                    "back" -> { activity.onBackPressed(); Screen.idle() }
                    else -> println("commands: screen, click TEXT, type LABEL TEXT, back, quit")
                }
            } catch (e: IllegalArgumentException) {
                println(e.message)
            }
            if (activity.isFinishing) { println("(the app has closed)"); return }
            print(Screen.dump(activity))
        }
    }

    companion object {
        /** Points the app's settings at the stub server: its API hosts, keys and Kodi. */
        fun pointAt(server: StubServer) = runBlocking {
            val settings = (RuntimeEnvironment.getApplication() as CalneVikApp).settings
            settings.setString(SettingsRepository.API_BASE_URL, server.baseUrl)
            settings.setString(SettingsRepository.TMDB_API_KEY, "stub-tmdb-key")
            settings.setString(SettingsRepository.TORBOX_TOKEN, "stub-torbox-key")
            settings.setString(SettingsRepository.TMDB_READ_TOKEN, "stub-tmdb-read-token")
            settings.setString(SettingsRepository.TRAKT_CLIENT_ID, "stub-trakt-client-id")
            settings.setString(SettingsRepository.TRAKT_CLIENT_SECRET, "stub-trakt-client-secret")
            settings.setKodiConnection("127.0.0.1", server.port, server.kodiUsername, server.kodiPassword)
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(Harness::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
