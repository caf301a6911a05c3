// Stand-in for Compose's Composer under the name Composer (UiComposer holds the members).
package unnamed;

import standin.compose.Composition;

public class Composer extends d40 {
    public Composer(Composition composition) { super(composition); }
}
