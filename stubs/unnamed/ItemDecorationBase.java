// Stand-in for RecyclerView.ItemDecoration under the name ItemDecorationBase.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecorationBase extends RecyclerView.ItemDecoration {
}
