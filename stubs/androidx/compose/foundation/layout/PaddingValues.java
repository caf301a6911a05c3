// Stand-in for Compose foundation-layout's PaddingValues.
package androidx.compose.foundation.layout;

public class PaddingValues implements unnamed.PaddingValues, unnamed.ContentScope, unnamed.LayoutScope, unnamed.ListColumnScope {
    public final float start, top, end, bottom;

    /**
     * Negative values are accepted here, while Compose's PaddingValues rejects negative padding;
     * start and end do not depend on layout direction.
     */
    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start; this.top = top; this.end = end; this.bottom = bottom;
    }

    /** calculateBottomPadding(). */
    @Override
    public float c() { return bottom; }
}
