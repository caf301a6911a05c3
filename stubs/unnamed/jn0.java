// Stand-in for Compose animation's Easing (only stored by the files), under the name the files call it by.
package unnamed;

public interface jn0 {}
