// Stand-in for Compose ui's IntrinsicMeasureScope under the name Density: ui-unit's Density with the layout
// direction.
package unnamed

interface Density : androidx.compose.ui.unit.Density {
    fun getLayoutDirection(): nm1 = nm1.Ltr
}
