// Stand-in for Compose's Updater.set under the name NodeChain (its Compose members).
package unnamed;

public class NodeChain {
    public static void set(UiComposer composer, Object setter, Object value) { composer.apply(setter, value); }
}
