// Stand-in for Compose's SolidColor brush.
package unnamed;

public class SolidFill {
    public final long value;

    public SolidFill(long value) { this.value = value; }
}
