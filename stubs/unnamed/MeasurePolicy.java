// Stand-in for Compose's MeasurePolicy, under the name the files call it by. The stand-in's own layouts measure
// nothing (their policies only name their kind), so only the tree's policies implement measure and the intrinsics.
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    default MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        throw new UnsupportedOperationException("this layout is not measured");
    }

    default int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        throw new UnsupportedOperationException("this layout is not measured");
    }

    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        throw new UnsupportedOperationException("this layout is not measured");
    }

    default int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        throw new UnsupportedOperationException("this layout is not measured");
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        throw new UnsupportedOperationException("this layout is not measured");
    }
}
