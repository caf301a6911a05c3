// Stand-in for Compose's Composer under its short name d40 (UiComposer holds the members).
package unnamed;

import standin.compose.Composition;

public class d40 extends UiComposer {
    public d40(Composition composition) { super(composition); }
}
