package unnamed;

/** Stands in for the stdlib's Intrinsics and error helpers under the tree's name ComposeEquality (see oc1). */
public class ComposeEquality extends oc1 {

    // The Compose members merged under this name (the Compose stand-in).

    /** An icon cached by the screen that builds it. */
    public static x81 contentPasteIcon;

    /** The Kodi device icon (Filled.Tv, the one SlotContent builds). */
    public static VectorImage getDeviceIcon() { return VectorImage.named("Filled.Tv"); }

}
