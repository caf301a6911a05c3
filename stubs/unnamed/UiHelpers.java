// Stand-in for Compose UI's Offset packing under the name UiHelpers: x and y in one long.
package unnamed;

public class UiHelpers {
    public static long packOffset(float x, float y) { return UrlUtils.pack(x, y); }
}
