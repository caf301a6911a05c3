// Stand-in for the type of a StatePair field (identity unknown) under the name PrimaryState.
package unnamed;

public interface PrimaryState {
}
