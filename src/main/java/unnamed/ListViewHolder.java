/*
 * Both constructors hand only the view to ContinuationRepository.
 */
package unnamed;

public final class ListViewHolder extends ContinuationRepository {
    public ListViewHolder(me view) {
        super(view);
    }

    public ListViewHolder(me view, wp2 layoutParams) {
        super(view);
    }
}
