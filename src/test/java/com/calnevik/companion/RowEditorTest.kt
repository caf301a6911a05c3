/*
 * On the Browse screen, checks that the row editor refuses a TMDB List row with no list chosen. It
 * then fills the screen up to 7 rows and checks that an eighth is refused.
 */
package com.calnevik.companion

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class RowEditorTest {
    /** The row editor refuses a TMDB list row without its list, and an eighth row. */
    @Test
    fun rowEditorRefusesAListRowWithoutItsListAndAnEighthRow() {
        Harness.pointAt(StubServer.start())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.click(activity, "Browse")
        // Counts rows by their Remove buttons: a dump with 3 such buttons splits into 4 pieces,
        // giving 3.
        fun rows(screen: String) = screen.split("Button \"Remove ").size - 1
        val first = rows(screenWhen(activity) { it.contains("Remove Trending") })
        Screen.click(activity, "Add row")
        Screen.click(activity, "TMDB List")
        Screen.click(activity, "Save row")
        assertTrue(Screen.dump(activity).contains("Text \"Please select a list\""))
        Screen.click(activity, "Close editor")
        // Adds rows one at a time up to 7, waiting for each count to show. Starting from 4 rows,
        // counts 5, 6 and 7 are added, and with 7 already the range is empty.
        for (count in first + 1..7) {
            Screen.click(activity, "Add row")
            Screen.click(activity, "Save row")
            screenWhen(activity) { rows(it) == count }
        }
        Screen.click(activity, "Add row")
        Screen.click(activity, "Save row")
        val screen = Screen.dump(activity)
        assertTrue(screen, screen.contains("Text \"Maximum 7 rows reached\"") && rows(screen) == 7)
    }
}
