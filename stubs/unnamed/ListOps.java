// Stand-in for kotlin.collections' take (M0) and joinToString with its default-argument mask (w0: bit 0 separator,
// 1 prefix, 2 postfix, 5 transform defaulted) under the name ListOps.
package unnamed;

import java.util.List;

public class ListOps {
    public static List M0(int count, Iterable items) { return kotlin.collections.CollectionsKt.take(items, count); }

    public static String w0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
