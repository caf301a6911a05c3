/*
 * Fixed mz1 result that returns the width from l, the height from d and the given alignment map
 * from a, with null from c and no work in b.
 */
package unnamed;

import java.util.Map;

public final class FixedMeasureResult implements mz1 {
    public final Map alignmentLines;
    public final int height;
    public final int width;

    /**
     * The map reference is kept as passed, so later changes to it show through a.
     */
    public FixedMeasureResult(int width, int height, Map alignmentLines) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
    }

    @Override
    public final Map a() {
        return this.alignmentLines;
    }

    @Override
    public final w01 c() {
        return null;
    }

    @Override
    public final void b() {
    }

    @Override
    public final int d() {
        return this.height;
    }

    @Override
    public final int l() {
        return this.width;
    }
}
