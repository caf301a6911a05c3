package unnamed;

/**
 * Stands in for protobuf's ExtensionRegistryFactory under the tree's name: registryClass is the full runtime's
 * ExtensionRegistry class when it is on the class path, null otherwise (the lite runtime).
 */
public final class RegistryClassHolder {
    public static final Class<?> registryClass = reflectExtensionRegistry();

    private static Class<?> reflectExtensionRegistry() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
