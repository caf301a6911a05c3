// Stand-in for Compose's Updater.set / ComposablesKt helpers (and the other Compose members that the
// merged name ComposableFunctions holds): a node setter run on the current node.
package unnamed;

public class ComposableFunctions {
    public static void updateNode(d40 composer, Object setter, Object value) { composer.apply(setter, value); }

    public static void d0(d40 composer, Object setter, Object value) { composer.apply(setter, value); }

    public static void set(d40 composer, Object setter, Object value) { composer.apply(setter, value); }

    public static void setNodeValue(d40 composer, Object setter, Object value) { composer.apply(setter, value); }
}
