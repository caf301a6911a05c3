// Stand-in for the state passed to the composable that DeferredComposeCall's variant 0 restarts (library unsure).
package unnamed;

public interface ComposeState {
}
