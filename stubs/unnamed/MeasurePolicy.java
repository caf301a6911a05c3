// Stand-in for Compose's MeasurePolicy, under the name the files call it by.
package unnamed;

public interface MeasurePolicy {}
