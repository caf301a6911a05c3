// Stand-in for Compose runtime's DisposableEffectResult under the name Task (run is dispose). A result kept in the
// stand-in's slots is disposed when it leaves the composition.
package unnamed;

public interface Task extends standin.compose.Forgettable {
    void run();

    @Override
    default void forget() {
        run();
    }
}
