// Stand-in for ComposeUiNode.Constructor, under the name the files call it by.
package unnamed;

public interface o40 {}
