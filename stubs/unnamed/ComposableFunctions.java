// Stand-in for Compose's Updater.set / ComposablesKt helpers (and the other Compose members that the
// merged name ComposableFunctions holds): a node setter run on the current node.
package unnamed;

public class ComposableFunctions {
    public static void updateNode(UiComposer composer, Object setter, Object value) { composer.apply(setter, value); }

    public static void d0(UiComposer composer, Object setter, Object value) { composer.apply(setter, value); }

    public static void set(UiComposer composer, Object setter, Object value) { composer.apply(setter, value); }

    public static void setNodeValue(UiComposer composer, Object setter, Object value) { composer.apply(setter, value); }
}
