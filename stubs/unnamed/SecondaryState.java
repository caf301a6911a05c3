// Stand-in for the type of a StatePair field (identity unknown) under the name SecondaryState.
package unnamed;

public interface SecondaryState {
}
