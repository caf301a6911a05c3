// Stand-in for kotlin.collections' sortedWith, plus(element) and getOrNull under the name SetUtils (sorted, plus, getOrNull).
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public class SetUtils {
    public static ArrayList plus(Collection items, Object element) {
        ArrayList result = new ArrayList(items);
        result.add(element);
        return result;
    }
    public static Object getOrNull(int index, List items) { return kotlin.collections.CollectionsKt.getOrNull(items, index); }

    public static List sorted(Iterable items, Comparator comparator) { return kotlin.collections.CollectionsKt.sortedWith(items, comparator); }
}
