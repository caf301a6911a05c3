// Stand-in for Compose's CompositionLocalMap, under the name the files call it by.
package unnamed;

public interface LocalValuesMap extends CompositionLocalMap {}
