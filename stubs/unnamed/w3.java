// Stand-in for an AppCompat interface that ToolbarWrapper implements (ActionBarDrawerToggle.Delegate or
// DecorToolbar; unsure) under its short name w3; the tree calls none of its members.
package unnamed;

public interface w3 {
}
