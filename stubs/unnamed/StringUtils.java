// Stand-in for kotlin.text's isNullOrBlank (isBlank of a nullable text) and isNullOrEmpty (isEmptyString) under the
// name StringUtils.
package unnamed;

public class StringUtils {
    public static boolean isBlank(CharSequence text) { return text == null || kotlin.text.StringsKt.isBlank(text); }

    public static boolean isEmptyString(CharSequence text) { return text == null || text.length() == 0; }
}
