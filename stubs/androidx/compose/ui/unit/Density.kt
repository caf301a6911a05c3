// Stand-in for Compose ui-unit's Density (ui is not on Maven Central): the density and font scale, and Dp to pixels
// and back.
package androidx.compose.ui.unit

interface Density {
    val density: Float
    val fontScale: Float

    fun toPx(dp: Float): Float = dp * density

    fun toDp(px: Float): Float = px / density
}
