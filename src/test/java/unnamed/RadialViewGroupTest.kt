/*
 * Lays out RadialViewGroup under Robolectric. Four 20-pixel children in a 400 by 400 group with
 * cornerRadius 100 must come out centred 100 pixels from (200, 200), at top, right, bottom and
 * left in that order.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RadialViewGroupTest {
    /** Children added to the radial group are set on its circle, evenly spaced clockwise from the top. */
    @Test
    fun radialViewGroupLaysChildrenOutOnACircle() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val group = object : RadialViewGroup(activity, null) { override fun initLayout() {} }
        group.cornerRadius = 100
        activity.setContentView(group, ViewGroup.LayoutParams(400, 400))
        val children = List(4) { View(activity) }
        children.forEach { group.addView(it, ViewGroup.LayoutParams(20, 20)) }
        // Runs the tasks pending on the main looper before the explicit measure and layout.
        ShadowLooper.idleMainLooper()
        group.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        group.layout(0, 0, 400, 400)
        // Each centre is the midpoint of the child's bounds. The first is at (200, 100), straight
        // above the middle; each next one is a quarter turn clockwise, so the second is at (300,
        // 200).
        val centres = children.map { (it.left + it.right) / 2 to (it.top + it.bottom) / 2 }
        assertEquals(listOf(200 to 100, 300 to 200, 200 to 300, 100 to 200), centres)
    }
}
