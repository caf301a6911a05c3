// Stand-in for Compose's Composer.Companion: its Empty marker.
package unnamed;

public final class ComposerDefaults {
    public static final EmptySlot EMPTY = new EmptySlot();
    public static final EmptySlot a = EMPTY;
    public static final EmptySlot Empty = EMPTY;

    private ComposerDefaults() {}
}
