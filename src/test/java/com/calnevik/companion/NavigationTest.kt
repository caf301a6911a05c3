package com.calnevik.companion

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.compose.Widgets
import unnamed.ComposerDefaults
import unnamed.NavBackStackEntry
import unnamed.Navigator
import unnamed.mutableStateOf

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    /** A route with an argument: the entry shows it and keeps a remembered counter until it is popped. */
    @Test
    fun navigateWithArgumentKeepsStateAndGoesBack() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigator.composable("item/{id}") { entry: NavBackStackEntry ->
            val c = Widgets.current!!
            // rememberedValue gives ComposerDefaults.EMPTY on an entry's first composition, so the
            // state is made and stored then. Later compositions get it back, reading the counter
            // first and then the name each time.
            var clicks = c.rememberedValue()
            if (clicks === ComposerDefaults.EMPTY) { clicks = mutableStateOf(0); c.updateRememberedValue(clicks) }
            @Suppress("UNCHECKED_CAST") val state = clicks as unnamed.MutableState<Int>
            var name = c.rememberedValue()
            if (name === ComposerDefaults.EMPTY) { name = mutableStateOf(""); c.updateRememberedValue(name) }
            @Suppress("UNCHECKED_CAST") val nameState = name as unnamed.MutableState<String>
            Widgets.text(c, "item " + entry.arguments()!!.getString("id"), null)
            Widgets.field(c, "Name", nameState.value, { nameState.value = it }, null, true)
            Widgets.button(c, { state.value = state.value + 1 }, null, true) { Widgets.text(c, "clicked ${state.value}", null) }
        }
        Navigator.navigate(activity.navigator, "item/550", null, 6)
        val item = Screen.dump(activity)
        assertTrue(item.contains("Text \"item 550\""))
        assertTrue(item.contains("Button \"Back\""))
        // The button's text holds the count, so it is clicked as clicked 0 and found again as
        // clicked 1.
        Screen.click(activity, "clicked 0")
        Screen.type(activity, "Name", "Dune")
        val typed = Screen.dump(activity)
        assertTrue(typed.contains("Button \"clicked 1\""))
        assertTrue(typed.contains("Field \"Name\" = \"Dune\""))

        Screen.click(activity, "Back")
        val home = Screen.dump(activity)
        assertTrue(!home.contains("item 550"))
        assertEquals("home", activity.navigator.currentEntry!!.route)
        // No transition is left pending after the pop, so the back stack has settled on home.
        assertTrue(activity.navigator.composeNavigator.state.transitionsInProgress.value.isEmpty())
        Navigator.navigate(activity.navigator, "item/7", null, 6)
        // The new entry starts its counter at 0 again, so the popped entry's remembered state was
        // not carried over.
        assertTrue(Screen.dump(activity).contains("Button \"clicked 0\""))
        activity.onBackPressed()
        assertEquals(1, activity.navigator.backQueue.size)
    }

    @Test(expected = IllegalArgumentException::class)
    fun unknownRouteIsRefused() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Navigator.navigate(activity.navigator, "nowhere/1", null, 6)
    }
}
