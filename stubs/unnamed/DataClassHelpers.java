package unnamed;

import java.util.Objects;

/**
 * Stands in for the helpers that the compiled build outlined from Kotlin data classes' hashCode: each adds one
 * field's hash to the running result and multiplies by the factor (31). HashUtils is the same class.
 */
public class DataClassHelpers {
    protected DataClassHelpers() {
    }

    public static int hashBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int hashInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int hashString(int result, int factor, String value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int hashList(Object list, int result, int factor) {
        return (result + Objects.hashCode(list)) * factor;
    }

    public static int hashObject(Object value, int result, int factor) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int addBoolean(int result, int factor, boolean value) {
        return hashBoolean(result, factor, value);
    }

    public static int addInt(int value, int result, int factor) {
        return hashInt(value, result, factor);
    }

    public static int addHash(Object value, int result, int factor) {
        return hashObject(value, result, factor);
    }
}
