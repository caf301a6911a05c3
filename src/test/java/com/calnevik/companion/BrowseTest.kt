package com.calnevik.companion

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    /** The home rows load from TMDB: the fixed Popular and Trending rows, each with its first page of titles. */
    @Test
    fun homeRowsLoadTheFixedRows() {
        Harness.pointAt(StubServer.start())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Browse")
        val screen = screenWhen(activity) { it.contains("The Lantern Keeper: Low Tide") && it.contains("Text \"Trending\"") }
        assertTrue(screen, screen.contains("Text \"Popular\""))
        assertTrue(screen, screen.contains("Text \"Trending\""))
        assertFalse(screen, screen.contains("Comet Night After Hours"))
    }

    private fun screenWhen(activity: MainActivity, done: (String) -> Boolean): String {
        val end = System.currentTimeMillis() + 10_000
        var screen = Screen.dump(activity)
        while (!done(screen) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            screen = Screen.dump(activity)
        }
        return screen
    }
}
