/*
 * Supplies the content transform for a transition built from enter and exit specs.
 */
package unnamed;

public final class TransitionLambda extends BaseTransitionSpec {
    public final int variant;

    public TransitionLambda(EnterSpec enterSpec, ExitSpec exitSpec, int i) {
        super(enterSpec, exitSpec);
        this.variant = i;
    }

    @Override
    public final BuiltInsProvider getContentTransform() {
        int variant = this.variant;
        return ContentTransforms.DEFAULT;
    }
}
