// Stand-in for a cancellable handle (DisposableHandle or Future; unsure) under the name TaskHandle.
package unnamed;

public interface TaskHandle {
    void cancel();
}
