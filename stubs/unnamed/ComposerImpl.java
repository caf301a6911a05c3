// Stand-in for Compose's Composer under the name ComposerImpl (one of the names of d40).
package unnamed;

import standin.compose.Composition;

public class ComposerImpl extends Composer {
    public ComposerImpl(Composition composition) { super(composition); }
}
