// Stand-in for a static read left in CarouselDebugDecoration (probably of ColorUtils.blendARGB; unsure)
// under the name ColorBlend.
package unnamed;

public class ColorBlend {
    public static int mode;
}
