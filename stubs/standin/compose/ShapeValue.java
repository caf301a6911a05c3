// Stand-in for Compose's shapes (RectangleShape, RoundedCornerShape, ...): a named Shape.
package standin.compose;

public class ShapeValue implements unnamed.Shape {
    public final String name;

    public ShapeValue(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
