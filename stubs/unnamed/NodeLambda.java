// Stand-in for a ComposeUiNode setter (a function of node and value), under the name the files call it by.
package unnamed;

public interface NodeLambda extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** The alignment of a spacedBy arrangement, as one file reads it here. */
    standin.compose.Token SPACING_ALIGNMENT = new standin.compose.Token("Alignment.Start");
}
