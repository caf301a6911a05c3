// Stand-in for the type ListViewHolder's item view is given as, under its short name me (unsure).
package unnamed;

public interface me {
}
