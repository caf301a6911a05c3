/*
 * Keeps a slider's minimum, maximum and current value as float states created through JobFactory
 * from the constructor arguments.
 */
package unnamed;

public final class SliderState {
    public static final SpringSpec DEFAULT_SPEC = EmptyStateText.create(SpringSpecs.STIFFNESS, SpringDamping.DEFAULT);
    public final FloatState minimum;
    public final FloatState maximum;
    public final FloatState current;

    public SliderState(float minimumValue, float currentValue, float maximumValue) {
        this.minimum = JobFactory.createFloatState(minimumValue);
        this.maximum = JobFactory.createFloatState(maximumValue);
        this.current = JobFactory.createFloatState(currentValue);
    }

    /**
     * Returns current divided by minimum, or 0 when minimum is 0 so no division by zero happens;
     * for example, minimum -4 and current -1 give 0.25.
     */
    public final float ratio() {
        float limit = this.minimum.getValue();
        float zero = 0.0F;
        float result;
        if (limit == zero) {
            result = 0.0F;
        } else {
            FloatState currentState = this.current;
            float currentValue = currentState.getValue();
            result = this.minimum.getValue();
            result = currentValue / result;
        }

        return result;
    }

    /**
     * Only current is written here; this class never writes minimum or maximum after construction.
     */
    public final void setValue(float value) {
        FloatState minimumState = this.minimum;
        float lower = minimumState.getValue();
        // kept between the minimum and zero
        value = MathUtils.clamp(value, lower, 0.0F);
        this.current.setValue(value);
    }
}
