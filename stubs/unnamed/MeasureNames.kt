// Stand-ins for Compose ui's measure names as MultiContentMeasurePolicy's intrinsic measurements use them:
// TextLayoutResult (MeasureResult: width and height), TextLayoutInput (MeasureScope), LayoutChild
// (IntrinsicMeasurable), TextItem (DefaultIntrinsicMeasurable: the child with Min/Max = 1/2 and Width/Height = 1/2)
// and LayoutContext (IntrinsicsMeasureScope: the density and layout direction it measures in).
package unnamed

interface TextLayoutResult : mz1 {
    fun getWidth(): Int = l()

    fun getHeight(): Int = d()
}

interface TextLayoutInput : Density

interface LayoutChild

class TextItem(
    @JvmField val child: LayoutChild,
    @JvmField val minMax: Int,
    @JvmField val widthHeight: Int,
    private val unused: Int,
) : LayoutChild

class LayoutContext(private val scope: Density, private val direction: nm1) : TextLayoutInput {
    override val density: Float get() = scope.density
    override val fontScale: Float get() = scope.fontScale

    override fun getLayoutDirection(): nm1 = direction
}
