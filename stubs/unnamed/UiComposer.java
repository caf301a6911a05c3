// Stand-in for Compose's Composer under the name UiComposer (one of the names of d40).
package unnamed;

import standin.compose.Composition;

public class UiComposer extends ComposerImpl {
    public UiComposer(Composition composition) { super(composition); }
}
