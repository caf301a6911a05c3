// Stand-in for Compose's "set compositeKeyHash" update block under the short name dd (o; the stand-in's
// nodes carry no key hash).
package unnamed;

public class dd {
    public static void o(int hash, UiComposer composer, int hash2, Object setter) {}
}
