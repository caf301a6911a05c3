// Stand-in for Compose's Composer.Companion under the name ComposerConstants: Empty.
package unnamed;

public class ComposerConstants {
    public static final EmptySlot Empty = ComposerDefaults.EMPTY;
}
