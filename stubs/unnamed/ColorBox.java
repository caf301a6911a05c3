// Stand-in for Compose's Color (boxed): value is the packed colour.
package unnamed;

public class ColorBox {
    public final long value;

    public ColorBox(long value) { this.value = value; }
}
