/*
 * Starts with no selection, zero progress, an empty item list, not loading, and a controller bound
 * to itself.
 */
package unnamed;

import java.util.ArrayList;

final class ListStateHolder extends BaseState {

    public ListStateHolder(RetrofitBuilder builder) {
        selected = null;
        progress = 0f;
        items = new ArrayList<>();
        loading = false;
        controller = new StateController(this,builder);
    }
}
