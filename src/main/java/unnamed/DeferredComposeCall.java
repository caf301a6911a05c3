/*
 * Holds the arguments of one composable call so it can be replayed later through invoke. invoke
 * unpacks the stored fields and calls JobFactory.renderSection for variant 0 or
 * ComposableFunctions.renderContainer for variant 1. The two constructors set the variant and fill
 * the same fields, so styleArg and trailingArg hold different types per variant and are cast back
 * in invoke.
 */
package unnamed;

import kotlin.Unit;

// Re-invokes a captured composable call with its recomposition flags forced.
public final class DeferredComposeCall extends BaseAction implements a11 {
    public final int variant;
    /**
     * In variant 0 this is fed to changedFlags; in variant 1 it is passed through as
     * renderContainer's first argument.
     */
    public final int number;
    public final a11 primary;
    public final CoroutineScope3 scope;
    public final a11 secondary;
    public final a11 tertiary;
    /**
     * Holds a Modifier2 in variant 0 and a ContainerParams in variant 1.
     */
    public final Object styleArg;
    /**
     * Holds a ComposeState in variant 0 and the a11 content in variant 1.
     */
    public final Object trailingArg;
    /**
     * Its role swaps with number: it is passed through as is in variant 0 and fed to changedFlags
     * in variant 1.
     */
    public final int flags;

    public DeferredComposeCall(CoroutineScope3 scope, Modifier2 modifier, a11 primary, a11 secondary, a11 tertiary, ComposeState state, int number, int flags) {
        super(2);
        this.variant = 0;
        this.scope = scope;
        this.styleArg = modifier;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.trailingArg = state;
        this.number = number;
        this.flags = flags;
    }

    public DeferredComposeCall(int number, a11 primary, CoroutineScope3 scope, a11 secondary, a11 tertiary, ContainerParams containerParams, a11 content, int flags) {
        super(2);
        this.variant = 1;
        this.number = number;
        this.primary = primary;
        this.scope = scope;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.styleArg = containerParams;
        this.trailingArg = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                d40 composer = (d40) composerArg;
                ((Number) changed).intValue();
                Modifier2 modifier2 = (Modifier2) this.styleArg;
                ComposeState composeState = (ComposeState) this.trailingArg;
                // Example: a stored number of 4 becomes 5 before conversion. Variant 1 does the
                // same to flags instead.
                int m = JobFactory.changedFlags(this.number | 1);
                JobFactory.renderSection(this.scope, modifier2, this.primary, this.secondary, this.tertiary, composeState, composer, m, this.flags);
                return unit;
            default:
                d40 composer2 = (d40) composerArg;
                ((Number) changed).intValue();
                ContainerParams containerParams = (ContainerParams) this.styleArg;
                a11 function2 = (a11) this.trailingArg;
                int m2 = JobFactory.changedFlags(this.flags | 1);
                ComposableFunctions.renderContainer(this.number, this.primary, this.scope, this.secondary, this.tertiary, containerParams, function2, composer2, m2);
                return unit;
        }
    }
}
