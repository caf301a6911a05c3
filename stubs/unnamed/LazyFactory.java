// Stand-in for Compose members merged under the name LazyFactory: an icon the screens cache here.
package unnamed;

public class LazyFactory {
    public static VectorImage folderZipIcon;
}
