/*
 * Handles a list field read at an unsafe offset through a24.c.i and written back with a24.p. a
 * clears the list's h flag, and b merges the source message's list into the target's. c returns
 * the stored list, first replacing it with list.g(...) when h is false.
 */
package unnamed;

import java.util.List;

public final class UnsafeListSchema extends ju1 {
    @Override
  public final void a(long unsafeOffset, Object message) {
    ((z0) (zb1) a24.c.i(unsafeOffset, message)).h = false;
  }

    @Override
  public final void b(long unsafeOffset, Object target, Object source) {
    z14 unsafe = a24.c;
    zb1 targetList = (zb1) unsafe.i(unsafeOffset, target);
    List sourceList = (zb1) unsafe.i(unsafeOffset, source);

    int targetSize = targetList.size();
    int sourceSize = sourceList.size();
    // An empty target stores the source list object itself, and an empty source leaves the target
    // as it is. Only when both lists hold items is h checked: if it is false, the target is
    // replaced by g(3 + 2 = 5) for sizes 3 and 2, and then addAll runs.
    if (targetSize > 0 && sourceSize > 0) {
      if (!((z0) targetList).h) {
        targetList = targetList.g(sourceSize + targetSize);
      }
      targetList.addAll(sourceList);
    }
    a24.p(unsafeOffset, target, targetSize > 0 ? targetList : sourceList);
    }

    @Override
  public final List c(long unsafeOffset, Object message) {
    zb1 list = (zb1) a24.c.i(unsafeOffset, message);
    if (!((z0) list).h) {
      int size = list.size();
      // The requested size is 10 for an empty list and twice the size otherwise, so 4 items
      // request 8.
      int newSize = size == 0 ? 10 : size * 2;
        list = list.g(newSize);
        a24.p(unsafeOffset, message, list);
    }
    return list;
  }
}
