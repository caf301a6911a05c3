// Stand-in for Compose's PathBuilder: takes the path commands; nothing is drawn, so it keeps none.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VectorPathBuilder {
    public final List<Object> nodes = new ArrayList<>();

    public VectorPathBuilder(int capacity, boolean unused) {}

    /**
     * Compose's PathBuilder appends a node per command and returns itself for chaining; these
     * empty bodies do neither.
     */
    public void moveTo(float x, float y) {}
    public void moveToRelative(float x, float y) {}
    public void lineTo(float x, float y) {}
    public void lineToRelative(float x, float y) {}
    public void horizontalLineTo(float x) {}
    public void horizontalLineToRelative(float x) {}
    public void verticalLineTo(float y) {}
    public void verticalLineToRelative(float y) {}
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {}
    public void curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) {}
    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {}
    public void reflectiveCurveToRelative(float x1, float y1, float x2, float y2) {}
    public void arcToRelative(float a, float b, float theta, boolean large, boolean sweep, float x, float y) {}
    public void close() {}
}
