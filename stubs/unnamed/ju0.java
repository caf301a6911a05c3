// Stand-in for RecyclerView's FastScroller (package-private there) under its short name ju0, as its animator
// listener reaches it: u the show/hide animator, v the animation state (0 out, 2 in), n the RecyclerView,
// f(state) setState (the scroller's state, and a redraw).
package unnamed;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

public class ju0 {
    public final ValueAnimator u = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int v;
    public final RecyclerView n;
    public int state;

    public ju0(RecyclerView recyclerView) {
        this.n = recyclerView;
    }

    public void f(int state) {
        this.state = state;
        n.invalidate();
    }
}
