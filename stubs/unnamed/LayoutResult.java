// Stand-in for Compose UI's MeasureResult (only returned by the files), under the name the files call it by.
package unnamed;

public interface LayoutResult {}
