// Stands in for Kotlin's String.toIntOrNull under the name StringParsing, handing on to the stdlib.
package unnamed;

public class StringParsing {
    public static Integer toIntOrNull(String s) { return kotlin.text.StringsKt.toIntOrNull(s); }
}
