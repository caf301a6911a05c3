package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** Stands in for protobuf's UnsafeUtil under the tree's short name: c is the memory accessor, p putObject. */
public final class a24 {
    public static final z14 c = new z14(unsafe());

    public static void p(long offset, Object target, Object value) {
        c.unsafe.putObject(target, offset, value);
    }

    private static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
