// Stand-in for androidx.collection's RuntimeHelpers (throwArrayIndexOutOfBounds) under the name Exceptions.
package unnamed;

public class Exceptions {
    public static void throwIndexOutOfBounds(String message) {
        throw new ArrayIndexOutOfBoundsException(message);
    }
}
