// Stand-in for Compose's Composer under the name Composer (one of the names of d40).
package unnamed;

import standin.compose.Composition;

public class Composer extends d40 {
    public Composer(Composition composition) { super(composition); }
}
