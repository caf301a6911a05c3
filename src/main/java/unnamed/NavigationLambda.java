/*
 * Gives a destination a back action: invoking it casts the navigation handle to Navigator and pops
 * the back stack.
 */
package unnamed;

/** A destination's back action: pops its entry. */
public final class NavigationLambda implements Function0 {
    public final NavigationHandle owner;
    public final int kind;

    public NavigationLambda(NavigationHandle owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((Navigator) owner).popBackStack();
        // Function0 must return an object, so the back action returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
