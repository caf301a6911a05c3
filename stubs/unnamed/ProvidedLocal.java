// Stand-in for Compose's CompositionLocal, under the name ProvidedLocal (standin.compose.Local is the object).
package unnamed;

public interface ProvidedLocal {}
