// Stand-in for kotlinx.collections.immutable's PersistentHashMapBuilder (the copy in the Compose runtime)
// under the name TrieMap: holds a real builder.
package unnamed;

import java.util.Map;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;

public final class TrieMap {
    public final Map builder = ExtensionsKt.persistentHashMapOf().builder();

    public void clear() { builder.clear(); }

    public boolean containsValue(Object value) { return builder.containsValue(value); }

    public int count() { return builder.size(); }
}
