// Stand-in for Compose's PathNode.Close under the name PathEnd.
package unnamed;

public class PathEnd {
    public static final PathEnd CLOSE = new PathEnd();
}
