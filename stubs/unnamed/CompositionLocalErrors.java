// Stand-in for Compose ui's noLocalProvidedFor under the name CompositionLocalErrors.
package unnamed;

public class CompositionLocalErrors {
    public static void notPresent(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
