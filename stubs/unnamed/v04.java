// Stand-in for material3's Typography under its short name v04: the styles in its constructor order
// (a displayLarge ... g titleLarge, h titleMedium, i titleSmall, j bodyLarge, k bodyMedium, l bodySmall,
// m labelLarge, n labelMedium, o labelSmall).
package unnamed;

public class v04 {
    public final TextAppearance a = new TextAppearance(), b = new TextAppearance(), c = new TextAppearance(),
            d = new TextAppearance(), e = new TextAppearance(), f = new TextAppearance(), g = new TextAppearance(),
            h = new TextAppearance(), i = new TextAppearance(), j = new TextAppearance(), k = new TextAppearance(),
            l = new TextAppearance(), m = new TextAppearance(), n = new TextAppearance(), o = new TextAppearance();
}
