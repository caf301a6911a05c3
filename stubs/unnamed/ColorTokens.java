// Stand-in for material3's ColorScheme under the name ColorTokens (k00 holds the colours).
package unnamed;

public class ColorTokens extends k00 {
    public final long primary = a;
    public final long surfaceVariant = r;
    public final long onSurfaceVariant = s;
    public final long error = w;

    public long getAccentColor() { return primary; }

    public long getMutedColor() { return onSurfaceVariant; }
}
