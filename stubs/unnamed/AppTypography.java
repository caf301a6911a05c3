// Stand-in for material3's ColorScheme under the name AppTypography, as one file reads the colours
// through it (k00 holds the colours; this is the object).
package unnamed;

public class AppTypography extends ColorPalette {}
