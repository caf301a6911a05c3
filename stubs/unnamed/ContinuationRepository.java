// Stand-in for ListViewHolder's base (RecyclerView.ViewHolder, as HolderBase; unsure) under the name ContinuationRepository.
package unnamed;

public abstract class ContinuationRepository extends HolderBase {
    public ContinuationRepository(Object itemView) {
        super(itemView);
    }
}
