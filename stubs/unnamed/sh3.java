// Stand-in for Compose's SolidColor brush under its short name sh3.
package unnamed;

public class sh3 extends SolidFill {
    public sh3(long value) { super(value); }
}
