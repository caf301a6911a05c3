// Stand-in for Compose foundation's RoundedCornerShape under the short name k43 (its Compose members).
package unnamed;

public class k43 {
    public static standin.compose.ShapeValue a(float radius) { return Shapes.a(radius); }
}
