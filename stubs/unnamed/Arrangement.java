// Stand-in for a ComposeUiNode setter under the name Arrangement (as one file reads the setters).
package unnamed;

public interface Arrangement {}
