// Stand-in for a ComposeUiNode setter under the name SharedLambda (and an alignment read from it).
package unnamed;

public interface SharedLambda extends NodeLambda {
    /** The alignment of a spacedBy arrangement, as one file reads it here. */
    standin.compose.Token spacingAlignment = new standin.compose.Token("Alignment.Start");
}
