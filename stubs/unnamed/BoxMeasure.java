// Stand-in for a Compose layout's MeasurePolicy, under the name the files call it by.
package unnamed;

public interface BoxMeasure extends MeasurePolicy {
    /** The subtitle sheet's column measure policy (columnMeasurePolicy(arrangement, alignment)) under this name. */
    static BoxMeasurePolicy rememberBoxMeasurePolicy(Object arrangement, Object alignment, UiComposer composer, int changed) {
        return (BoxMeasurePolicy) LayoutHelpers.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
