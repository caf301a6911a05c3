package unnamed;

/** Stands in for kotlinx.coroutines' launch under the tree's name CoroutineLauncher (see bo). */
public class CoroutineLauncher extends bo {

    // The Compose members merged under this name (the Compose stand-in).

    /** Compose's Color.luminance() of a packed colour. */
    public static float toLuminance(long color) { return android.graphics.Color.luminance((int) (color >>> 32)); }
}
