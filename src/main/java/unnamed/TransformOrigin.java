/*
 * Wraps a long that packs two float fractions, with static helpers that unpack, compare and format
 * raw packed values; CENTER is UrlUtils.pack applied to 0.5f and 0.5f.
 */
package unnamed;

public final class TransformOrigin {
    public static final int FLAGS;
    public static final long CENTER;
    public final long packedValue;

    static {
        FLAGS = 0;
        CENTER = UrlUtils.pack(0.5f, 0.5f);
    }

    public TransformOrigin(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Compares raw bits, so two origins whose floats compare equal, such as 0.0f and -0.0f, are
     * still unequal.
     */
    public static final boolean areEqual(long value, long other) {
        return value == other;
    }

    // High 32 bits hold the x fraction.
    public static final float unpackX(long value) {
        return Float.intBitsToFloat((int) (value >> 32));
    }

    // Low 32 bits hold the y fraction.
    public static final float unpackY(long value) {
        return Float.intBitsToFloat((int) (value & 4294967295L));
    }

    public static String format(long value) {
        return "TransformOrigin(packedValue=" + value + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TransformOrigin)) {
            return false;
        }
        // Uses the same bit comparison as areEqual, which keeps equals consistent with hashCode
        // over packedValue.
        return packedValue == ((TransformOrigin) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return format(packedValue);
    }
}
