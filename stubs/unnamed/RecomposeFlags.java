// Stand-in for Compose's updateChangedFlags under the name RecomposeFlags.
package unnamed;

public class RecomposeFlags {
    public static int updateChangedFlags(int flags) { return flags; }
}
