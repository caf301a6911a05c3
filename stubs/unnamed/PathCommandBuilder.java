// Stand-in for Compose's PathBuilder under the name PathCommandBuilder.
package unnamed;

public class PathCommandBuilder extends VectorPathBuilder {
    public PathCommandBuilder(int capacity, boolean unused) { super(capacity, unused); }
}
