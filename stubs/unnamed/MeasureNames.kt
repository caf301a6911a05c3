// Stand-ins for Compose ui's measure names as the tree's measure policies use them: TextLayoutResult and
// MeasureResult (mz1: width and height), IntrinsicMeasureScope (Density), MeasureScope (layout builds the result;
// TextLayoutInput is its other name), LayoutChild and Measurable (IntrinsicMeasurable / Measurable), Placeable
// (cl2 reads its size as h_2 and i), PlacementScope (bl2; place and placeRelative), TextItem
// (DefaultIntrinsicMeasurable: the child with Min/Max = 1/2 and Width/Height = 1/2), LayoutContext
// (IntrinsicsMeasureScope: the density and layout direction it measures in), n5 (an Alignment by its biases),
// OverlayNode / OverlayParentData / OverlayPlacement (AnimatedContent's scope, child data and placement) and
// EmptyMap (emptyMap()).
package unnamed

interface TextLayoutResult : mz1 {
    fun getWidth(): Int = l()

    fun getHeight(): Int = d()
}

interface MeasureResult : TextLayoutResult, LayoutResult

interface IntrinsicMeasureScope : Density {
    fun isLookingAhead(): Boolean = false
}

interface MeasureScope : IntrinsicMeasureScope, LayoutScope {
    /** The result of a layout of this size, whose placement runs placementBlock. */
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (PlacementScope) -> Unit): MeasureResult {
        val direction = getLayoutDirection()
        return object : MeasureResult {
            override fun a(): Map<*, *> = alignmentLines
            override fun b() { placementBlock(PlacementScope(width, direction)) }
            override fun c(): w01? = null
            override fun d(): Int = height
            override fun l(): Int = width
        }
    }
}

interface TextLayoutInput : MeasureScope

interface LayoutChild

interface Measurable : LayoutChild {
    val parentData: Any?

    fun measure(constraints: Long): Placeable

    fun minIntrinsicWidth(height: Int): Int

    fun maxIntrinsicWidth(height: Int): Int

    fun minIntrinsicHeight(width: Int): Int

    fun maxIntrinsicHeight(width: Int): Int
}

/** A measured child: its size, and where its parent placed it (an IntOffset). */
open class Placeable(@JvmField val width: Int, @JvmField val height: Int) {
    var position = 0L
}

class cl2(width: Int, height: Int) : Placeable(width, height) {
    @JvmField val h_2 = width
    @JvmField val i = height
}

/** Where a parent of this width, laid out in this direction, places its children. */
open class PlacementScope(@JvmField val parentWidth: Int, @JvmField val layoutDirection: nm1) {
    fun placeAt(placeable: Placeable, x: Int, y: Int) {
        placeable.position = t81.b(x, y)
    }

    companion object {
        /** placeRelative: mirrored in a right-to-left layout. */
        @JvmStatic
        fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) =
            scope.placeAt(placeable, if (scope.layoutDirection == nm1.Rtl) scope.parentWidth - placeable.width - x else x, y)
    }
}

class bl2(parentWidth: Int, layoutDirection: nm1) : PlacementScope(parentWidth, layoutDirection) {
    companion object {
        /** place at an IntOffset. */
        @JvmStatic
        fun f(scope: PlacementScope, placeable: Placeable, offset: Long) = scope.placeAt(placeable, (offset shr 32).toInt(), offset.toInt())
    }
}

/** An Alignment by its biases (-1 start/top, 0 centre, 1 end/bottom); a aligns a size in a space. */
class n5(private val horizontalBias: Float, private val verticalBias: Float) {
    fun a(size: Long, space: Long, direction: nm1): Long {
        val centerX = ((space shr 32).toInt() - (size shr 32).toInt()) / 2f
        val centerY = (space.toInt() - size.toInt()) / 2f
        val bias = if (direction == nm1.Ltr) horizontalBias else -horizontalBias
        return t81.b(Math.round(centerX * (1 + bias)), Math.round(centerY * (1 + verticalBias)))
    }
}

object EmptyMap : Map<Any?, Any?> by emptyMap()

/** AnimatedContent's scope: its alignment, and the size measured in the last main pass. */
class OverlayNode(@JvmField val contentAlignment: n5) {
    @JvmField val lookaheadSize: MutableState<Any?> = mutableStateOf(null)
}

class OverlayParentData(@JvmField val overlay: androidx.compose.runtime.State<Boolean>)

/** AnimatedContent's placement: each child aligned in the content's size. */
class OverlayPlacement(
    private val placeables: Array<Placeable?>,
    private val policy: OverlayMeasurePolicy,
    private val width: Int,
    private val height: Int,
) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        for (p in placeables) {
            if (p == null) continue
            val offset = policy.node.contentAlignment.a(t81.b(p.width, p.height), t81.b(width, height), nm1.Ltr)
            bl2.f(scope, p, offset)
        }
    }
}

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
