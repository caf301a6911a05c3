// Stand-in for Compose's "set compositeKeyHash" update block and the outlined helpers merged with it
// under the name ComposeRecomposer. The stand-in's nodes carry no key hash.
package unnamed;

public class ComposeRecomposer {
    public static void applyKeyHash(int hash, UiComposer composer, int hash2, Object setter) {}

    public static void o(int hash, UiComposer composer, int hash2, Object setter) {}

    public static void updateCompositeKeyHash(int hash, UiComposer composer, int hash2, Object setter) {}

    public static void setCompositeKeyHash(int hash, UiComposer composer, int hash2, Object setter) {}

    public static void updateNodeIndex(int hash, UiComposer composer, int hash2, Object setter) {}

    /** One step of a data class hashCode: (acc + hash of f) * multiplier. */
    public static int mixFloat(float f, int acc, int multiplier) { return (acc + Float.hashCode(f)) * multiplier; }

    /** prefix followed by n. */
    public static String formatString(int n, String prefix) { return prefix + n; }
}
