// Stand-in for a Compose UI node's parent listener (a function of the node), under the name the files call it by.
package unnamed;

public interface t31 extends w01 {}
