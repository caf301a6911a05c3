// Stand-in for Compose's "set compositeKeyHash" update block under the name CompositeKeys. The
// stand-in's nodes carry no key hash.
package unnamed;

public class CompositeKeys {
    public static void apply(int hash, UiComposer composer, int hash2, Object setter) {}
}
