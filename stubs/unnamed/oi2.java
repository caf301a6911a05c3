// Stand-in for Compose runtime's MutableFloatState under its short name oi2 (f is floatValue), held
// by the real snapshot state so that a write composes again.
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public class oi2 {
    private final MutableFloatState real;

    public oi2(float value) { real = PrimitiveSnapshotStateKt.mutableFloatStateOf(value); }

    public float f() { return real.getFloatValue(); }

    public float getValue() { return real.getFloatValue(); }

    public void setValue(float value) { real.setFloatValue(value); }
}
