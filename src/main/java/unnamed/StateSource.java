/*
 * Combines TypeCapabilities and Stateful and adds a SourceState getter.
 */
package unnamed;

public interface StateSource extends TypeCapabilities, Stateful {
    SourceState getState();
}
