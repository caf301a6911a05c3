// Stand-in for Compose foundation's LazyItemScope under the name ItemScope (so1 is its short name).
package unnamed;

public interface ItemScope extends so1 {}
