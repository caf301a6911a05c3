// Stand-in for Compose's default BlendMode (SrcIn) under the name BlendConstants.
package unnamed;

public class BlendConstants {
    public static final int DEFAULT = 5;
}
