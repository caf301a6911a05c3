// Stand-in for Compose's ContentScale constants under the name ImageScales (STANDARD is Fit).
package unnamed;

public class ImageScales {
    public static final ImageScales STANDARD = new ImageScales();
}
