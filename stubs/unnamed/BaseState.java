// Stand-in for ListStateHolder's base (identity unsure) under the name BaseState: the fields it sets.
package unnamed;

import java.util.List;

public abstract class BaseState {
    public Object selected;
    public float progress;
    public List items;
    public boolean loading;
    public StateController controller;
}
