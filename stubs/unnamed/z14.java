package unnamed;

import sun.misc.Unsafe;

/** Stands in for protobuf's UnsafeUtil.MemoryAccessor under the tree's short name: i is getObject. */
public final class z14 {
    final Unsafe unsafe;

    z14(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public Object i(long offset, Object target) {
        return unsafe.getObject(target, offset);
    }
}
