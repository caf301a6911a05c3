// Stand-in for members merged under the short name dd: Compose's "set compositeKeyHash" update block
// (o; the stand-in's nodes carry no key hash) and two outlined string builders (j, l).
package unnamed;

public class dd {
    public static void o(int hash, UiComposer composer, int hash2, Object setter) {}

    /** prefix + value + suffix. */
    public static String j(String prefix, Object value, String suffix) { return prefix + value + suffix; }

    /** sb with value and end appended, as a string. */
    public static String l(StringBuilder sb, int value, char end) { return sb.append(value).append(end).toString(); }
}
