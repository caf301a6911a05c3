// Stand-in for kotlin.text's isNullOrBlank (isBlank of a nullable text; also y0), isNullOrEmpty (isEmptyString), take
// (P0 and take: the first n characters), split's limit check (checkLimit) and split on one delimiter, under the name StringUtils.
package unnamed;

public class StringUtils {
    public static boolean isBlank(CharSequence text) { return text == null || kotlin.text.StringsKt.isBlank(text); }

    public static boolean y0(CharSequence text) { return isBlank(text); }

    public static String P0(int count, String text) { return kotlin.text.StringsKt.take(text, count); }

    public static void checkLimit(int limit) {
        if (limit < 0) throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
    }

    public static java.util.List split(CharSequence text, String delimiter, int limit) {
        return kotlin.text.StringsKt.split(text, new String[]{delimiter}, false, limit);
    }

    public static boolean isEmptyString(CharSequence text) { return text == null || text.length() == 0; }

    public static String take(int n, String text) { return kotlin.text.StringsKt.take(text, n); }
}
