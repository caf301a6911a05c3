// Stand-in for a ComposeUiNode setter (and an Alignment, as one file reads q.n), under the name the files call it by.
package unnamed;

public interface q {
    /** An alignment. */
    standin.compose.Token n = new standin.compose.Token("Alignment.n");
}
