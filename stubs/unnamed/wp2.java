// Stand-in for the unused second argument of ListViewHolder's constructor, under its short name wp2 (unsure).
package unnamed;

public interface wp2 {
}
