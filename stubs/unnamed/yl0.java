// Stand-in for the context a Compose UI node updates from (only passed by the files), under the name the files call it by.
package unnamed;

public interface yl0 {}
