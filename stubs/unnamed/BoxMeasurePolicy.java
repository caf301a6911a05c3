// Stand-in for a Compose layout's MeasurePolicy, under the name the files call it by.
package unnamed;

public interface BoxMeasurePolicy extends MeasurePolicy {}
