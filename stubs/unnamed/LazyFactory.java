// Stand-in for members merged under the name LazyFactory: an icon the screens cache here (Compose), and
// kotlin.collections' createListBuilder, asList and build (freeze) for a list built once.
package unnamed;

import java.util.Arrays;
import java.util.List;

public class LazyFactory {
    public static VectorImage folderZipIcon;

    public static RegionList create() { return new RegionList(); }

    public static List asList(Object[] items) { return Arrays.asList(items); }

    /** build(): the builder's list, which nothing adds to afterwards. */
    public static RegionList freeze(RegionList builder) { return builder; }
}
