// Stand-in for kotlin.text's startsWith(prefix, ignoreCase) and toIntOrNull (o0), merged under the name NumberParser.
package unnamed;

public class NumberParser {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer o0(String text) { return kotlin.text.StringsKt.toIntOrNull(text); }
}
