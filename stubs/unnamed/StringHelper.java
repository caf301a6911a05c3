// Stand-in for an outlined string template (a prefix followed by a number) under the name StringHelper.
package unnamed;

public class StringHelper {
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
