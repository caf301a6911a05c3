// Stand-in for Compose foundation's LazyItemScope under its short name so1; ItemScope is its other name.
package unnamed;

public interface so1 {}
