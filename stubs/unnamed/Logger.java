// Stand-in for kotlin's error(message) (throws IllegalStateException) under the name Logger.
package unnamed;

public class Logger {
    public static void error(String message) { throw new IllegalStateException(message); }
}
