// Stand-in for material3's ColorScheme under its short name k00: the colours in the order of its
// constructor (a primary, b onPrimary, ... r surfaceVariant, s onSurfaceVariant, ... w error). The
// stand-in draws nothing, so they are the baseline light scheme's values only for reading.
package unnamed;

public class k00 {
    public long a = 0xFF6750A4L << 32, b = 0xFFFFFFFFL << 32, c = 0xFFEADDFFL << 32, d = 0xFF21005DL << 32,
            e = 0xFFD0BCFFL << 32, f = 0xFF625B71L << 32, g = 0xFFFFFFFFL << 32, h = 0xFFE8DEF8L << 32,
            i = 0xFF1D192BL << 32, j = 0xFF7D5260L << 32, k = 0xFFFFFFFFL << 32, l = 0xFFFFD8E4L << 32,
            m = 0xFF31111DL << 32, n = 0xFFFEF7FFL << 32, o = 0xFF1D1B20L << 32, p = 0xFFFEF7FFL << 32,
            q = 0xFF1D1B20L << 32, r = 0xFFE7E0ECL << 32, s = 0xFF49454FL << 32, t = 0xFF6750A4L << 32,
            u = 0xFF322F35L << 32, v = 0xFFF5EFF7L << 32, w = 0xFFB3261EL << 32, x = 0xFFFFFFFFL << 32,
            y = 0xFFF9DEDCL << 32, z = 0xFF410E0BL << 32;
}
