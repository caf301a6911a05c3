// Stand-in for Compose's FontWeight under the name TextWeight.
package unnamed;

public class TextWeight {
    public static final TextWeight MEDIUM = new TextWeight(), BOLD = new TextWeight();
}
