// Stand-in for Compose's Composer.Companion under the short name y30: a is Empty.
package unnamed;

public class y30 {
    public static final EmptySlot a = ComposerDefaults.EMPTY;
}
