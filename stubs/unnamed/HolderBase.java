// Stand-in for RecyclerView.ViewHolder (unsure) under the name HolderBase: its item view is given as Object.
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HolderBase extends RecyclerView.ViewHolder {
    public HolderBase(Object itemView) {
        super((View) itemView);
    }
}
