// Stand-in for androidx.arch.core's SafeIterableMap.SupportRemove under the name EntryListener.
package unnamed;

public interface EntryListener {
    void onEntryRemoved(LinkedEntry entry);
}
