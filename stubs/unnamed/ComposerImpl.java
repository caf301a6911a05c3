// Stand-in for Compose's Composer under the name ComposerImpl (UiComposer holds the members).
package unnamed;

import standin.compose.Composition;

public class ComposerImpl extends Composer {
    public ComposerImpl(Composition composition) { super(composition); }
}
