package unnamed;

import kotlin.Unit;

// Re-invokes a captured composable call with its recomposition flags forced.
public final class DeferredComposeCall extends BaseAction implements a11 {
    public final int variant;
    public final int number;
    public final a11 primary;
    public final CoroutineScope3 scope;
    public final a11 secondary;
    public final a11 tertiary;
    public final Object styleArg;
    public final Object trailingArg;
    public final int flags;

    public DeferredComposeCall(CoroutineScope3 coroutineScope3, Modifier2 modifier2, a11 function2, a11 function22, a11 function23, ComposeState composeState, int i, int i2) {
        super(2);
        this.variant = 0;
        this.scope = coroutineScope3;
        this.styleArg = modifier2;
        this.primary = function2;
        this.secondary = function22;
        this.tertiary = function23;
        this.trailingArg = composeState;
        this.number = i;
        this.flags = i2;
    }

    public DeferredComposeCall(int i, a11 function2, CoroutineScope3 coroutineScope3, a11 function22, a11 function23, ContainerParams containerParams, a11 function24, int i2) {
        super(2);
        this.variant = 1;
        this.number = i;
        this.primary = function2;
        this.scope = coroutineScope3;
        this.secondary = function22;
        this.tertiary = function23;
        this.styleArg = containerParams;
        this.trailingArg = function24;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj3 = this.trailingArg;
        Object obj4 = this.styleArg;
        switch (this.variant) {
            case 0:
                d40 composer = (d40) obj;
                ((Number) obj2).intValue();
                Modifier2 modifier2 = (Modifier2) obj4;
                ComposeState composeState = (ComposeState) obj3;
                // In variant 0, number is the value ORed with 1 and flags is passed through
                // unchanged. For example, number 6 becomes changedFlags(7).
                int m = JobFactory.changedFlags(this.number | 1);
                JobFactory.renderSection(this.scope, modifier2, this.primary, this.secondary, this.tertiary, composeState, composer, m, this.flags);
                return unit;
            default:
                d40 composer2 = (d40) obj;
                ((Number) obj2).intValue();
                ContainerParams containerParams = (ContainerParams) obj4;
                a11 function2 = (a11) obj3;
                // In variant 1 the roles swap: flags gets the | 1 and number is passed first. The
                // second argument is unboxed and then ignored, so a non-Number throws.
                int m2 = JobFactory.changedFlags(this.flags | 1);
                ComposableFunctions.renderContainer(this.number, this.primary, this.scope, this.secondary, this.tertiary, containerParams, function2, composer2, m2);
                return unit;
        }
    }
}
