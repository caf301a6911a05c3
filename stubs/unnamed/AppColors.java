// Stand-in for material3's Typography under the name AppColors, as one file reads the styles
// through it (v04 holds the styles).
package unnamed;

public class AppColors extends TypographySet {}
