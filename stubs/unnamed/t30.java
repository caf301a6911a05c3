// Stand-in for a ComposeUiNode setter, under the name the files call it by.
package unnamed;

public interface t30 extends NodeLambda {}
