// Stand-in for Compose runtime's MutableFloatState under the name FloatState (oi2).
package unnamed;

public class FloatState extends oi2 {
    public FloatState(float value) { super(value); }
}
