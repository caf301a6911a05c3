// Stand-in for Compose members merged under the name ButtonRow: the icons it holds.
package unnamed;

public class ButtonRow {
    public static VectorImage downloadIcon() { return VectorImage.named("Filled.Download"); }
}
