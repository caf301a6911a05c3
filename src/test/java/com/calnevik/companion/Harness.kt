package com.calnevik.companion

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.os.Looper
import kotlinx.coroutines.runBlocking
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import stubserver.StubServer
import unnamed.SettingsRepository
import kotlin.system.exitProcess

/**
 * The start harness: starts the stub server and points the app's settings at it, launches MainActivity under Robolectric, prints the screen, then reads commands from
 * standard input (screen, click TEXT, longclick TEXT, type LABEL TEXT or type "LABEL" TEXT, back, restart (a second start on the same
 * settings store), quit) and prints the screen after each. While it waits for a command, the main looper's clock follows real time
 * and its due tasks run; a page the app opens (ACTION_VIEW) is printed.
 */
@RunWith(RobolectricTestRunner::class)
class Harness {
    @Test
    fun run() {
        val server = StubServer.start()
        pointAt(server)
        println("Stub server: ${server.baseUrl} (approve a device sign-in at ${server.baseUrl}activate?code=CODE)")
        println("Stub Kodi: 127.0.0.1 port ${server.port}, user ${server.kodiUsername}, password ${server.kodiPassword}")
        var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var activity = controller.get()
        val commands = LinkedBlockingQueue<String>()
        Thread { while (true) commands.put(readLine() ?: break) ; commands.put("quit") }.apply { isDaemon = true }.start()
        var tick = System.nanoTime()
        print(Screen.dump(activity))
        while (true) {
            val line = commands.poll(50, TimeUnit.MILLISECONDS)?.trim()
            val now = System.nanoTime()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - tick))
            tick = now
            printOpenedPages()
            if (line == null) continue
            if (line.isEmpty()) continue
            val (cmd, rest) = line.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (cmd) {
                    "quit" -> return
                    "screen" -> {}
                    "click" -> Screen.click(activity, rest)
                    "longclick" -> Screen.longClick(activity, rest)
                    "type" -> {
                        // A label with spaces is given in quotes: type "Kodi IP address" 127.0.0.1
                        val (label, text) = if (rest.startsWith("\"") && rest.indexOf('"', 1) > 0)
                            rest.substring(1, rest.indexOf('"', 1)) to rest.substring(rest.indexOf('"', 1) + 1).trim()
                        else rest.split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                        Screen.type(activity, label, text)
                    }
                    "back" -> { activity.onBackPressed(); Screen.idle() }
                    // Closes the app and starts it again on the same settings store.
                    "restart" -> {
                        controller.pause().stop().destroy()
                        (RuntimeEnvironment.getApplication() as CalneVikApp).onCreate()
                        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
                        activity = controller.get()
                    }
                    else -> println("commands: screen, click TEXT, longclick TEXT, type LABEL TEXT, back, restart, quit")
                }
            } catch (e: IllegalArgumentException) {
                println(e.message)
            }
            printOpenedPages()
            if (activity.isFinishing) { println("(the app has closed)"); return }
            print(Screen.dump(activity))
        }
    }

    private fun printOpenedPages() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: return
            if (intent.action == Intent.ACTION_VIEW) println("(opened ${intent.data})")
        }
    }

    companion object {
        /** Points the app's settings at the stub server: its API hosts, the app's own keys and Kodi; accounts stay signed out. */
        fun pointAt(server: StubServer) = runBlocking {
            val settings = (RuntimeEnvironment.getApplication() as CalneVikApp).settings
            settings.setString(SettingsRepository.API_BASE_URL, server.baseUrl)
            settings.setString(SettingsRepository.TMDB_API_KEY, "stub-tmdb-key")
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
