// Stand-in for Compose ui-graphics' colorspace.Connector under its short name g50: it joins a source and a
// destination colour space with a rendering intent; a converts a packed Color.
package unnamed;

public abstract class g50 {
    public final m00 source;
    public final m00 destination;
    public final int renderIntent;

    public g50(m00 source, m00 destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }

    public abstract long a(long color);
}
