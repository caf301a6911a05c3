// Stand-in for kotlin.collections' sortedWith under the name SetUtils (sorted).
package unnamed;

import java.util.Comparator;
import java.util.List;

public class SetUtils {
    public static List sorted(Iterable items, Comparator comparator) { return kotlin.collections.CollectionsKt.sortedWith(items, comparator); }
}
