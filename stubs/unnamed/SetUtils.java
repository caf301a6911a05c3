// Stand-in for kotlin.collections' sortedWith (sorted) and getOrNull under the name SetUtils.
package unnamed;

import java.util.Comparator;
import java.util.List;

public class SetUtils {
    public static Object getOrNull(int index, List items) { return kotlin.collections.CollectionsKt.getOrNull(items, index); }

    public static List sorted(Iterable items, Comparator comparator) { return kotlin.collections.CollectionsKt.sortedWith(items, comparator); }
}
