// Stand-in for the controller a ListStateHolder builds (identity unsure) under the name StateController: it
// keeps the holder and the builder it is given.
package unnamed;

public final class StateController {
    public final BaseState state;
    public final RetrofitBuilder builder;

    public StateController(BaseState state, RetrofitBuilder builder) {
        this.state = state;
        this.builder = builder;
    }
}
