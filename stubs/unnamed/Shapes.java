// Stand-in for Compose foundation's RoundedCornerShape under the name Shapes: a(radius), and a (CircleShape).
package unnamed;

import standin.compose.ShapeValue;

public class Shapes {
    public static final ShapeValue a = new ShapeValue("Circle");

    public static ShapeValue a(float radius) { return new ShapeValue("RoundedCorner(" + radius + ")"); }
}
