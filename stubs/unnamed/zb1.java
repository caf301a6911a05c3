package unnamed;

import java.util.List;

/** Stands in for protobuf's Internal.ProtobufList under the tree's short name: g is mutableCopyWithCapacity. */
public interface zb1 extends List {
    zb1 g(int capacity);
}
