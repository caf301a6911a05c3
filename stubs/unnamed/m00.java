// Stand-in for Compose ui-graphics' colorspace.ColorSpace under its short name m00.
package unnamed;

public abstract class m00 {
}
