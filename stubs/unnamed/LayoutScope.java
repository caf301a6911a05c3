// Stand-in for Compose UI's MeasureScope, and the PaddingValues a Scaffold gives its content (as one file reads it), under the name the files call it by.
package unnamed;

public interface LayoutScope {}
