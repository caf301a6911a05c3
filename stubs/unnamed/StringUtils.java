// Stand-in for kotlin.text's isNullOrBlank (isBlank of a nullable text) under the name StringUtils.
package unnamed;

public class StringUtils {
    public static boolean isBlank(CharSequence text) { return text == null || kotlin.text.StringsKt.isBlank(text); }
}
