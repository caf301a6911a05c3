package unnamed;

import java.util.List;

/** Stands in for protobuf's ListFieldSchema under the tree's short name: a makeImmutableListAt, b mergeListsAt, c mutableListAt. */
public abstract class ju1 {
    public abstract void a(long unsafeOffset, Object message);

    public abstract void b(long unsafeOffset, Object target, Object source);

    public abstract List c(long unsafeOffset, Object message);
}
