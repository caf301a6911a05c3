// Stand-in for Compose's Modifier, under the name the files call it by.
package unnamed;

public interface UiModifier {}
