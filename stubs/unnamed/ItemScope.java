// Stand-in for Compose foundation's LazyItemScope under the name ItemScope.
package unnamed;

public interface ItemScope {}
