// Stand-in for kotlin.Triple under the name PlaybackOption, as the playback options list reads it: mode, label and
// description (kotlin.Triple is final, so this holds the three values).
package unnamed;

public final class PlaybackOption {
    public final Object mode;
    public final Object label;
    public final Object description;

    public PlaybackOption(Object mode, Object label, Object description) {
        this.mode = mode;
        this.label = label;
        this.description = description;
    }
}
