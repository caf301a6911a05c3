// Stand-in for kotlin.text's isNullOrBlank (isBlank of a nullable text), isNullOrEmpty (isEmptyString) and take
// (the first n characters) under the name StringUtils.
package unnamed;

public class StringUtils {
    public static boolean isBlank(CharSequence text) { return text == null || kotlin.text.StringsKt.isBlank(text); }

    public static boolean isEmptyString(CharSequence text) { return text == null || text.length() == 0; }

    public static String take(int n, String text) { return kotlin.text.StringsKt.take(text, n); }
}
