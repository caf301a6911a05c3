package unnamed;

/** Stands in for kotlin.text.StringsKt under its short name qk3: y0 is isBlank, P0(n, text) take(n). */
public class qk3 {
    public static boolean y0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static String P0(int n, String text) {
        return kotlin.text.StringsKt.take(text, n);
    }
}
