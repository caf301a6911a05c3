// Stand-in for Compose's CompositionLocal, under the name hk3 (standin.compose.Local is the object).
package unnamed;

public interface hk3 {}
