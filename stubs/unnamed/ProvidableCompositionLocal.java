// Stand-in for ComposeUiNode.Constructor (as one file names it), under the name the files call it by.
package unnamed;

public interface ProvidableCompositionLocal {}
