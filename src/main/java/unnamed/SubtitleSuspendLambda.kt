package unnamed

import org.json.JSONObject

/**
 * Sets the subtitle track of player [pid][invoke], or turns subtitles off when
 * [trackIndex] is null.
 */
class SubtitleSuspendLambda(
    trackIndex: Int?,
) {
    private val trackIndex: Int? = trackIndex

    suspend operator fun invoke(pid: Int, rpc: KodiPlayRequest) {
        // A null index sends "off"; a track index also sends enable=true, so the chosen track is
        // switched on rather than only selected.
        if (trackIndex == null) {
            rpc.rpcRaw(
                "Player.SetSubtitle",
                JSONObject()
                    .put("playerid", pid)
                    .put("subtitle", "off"),
            )
        } else {
            rpc.rpcRaw(
                "Player.SetSubtitle",
                JSONObject()
                    .put("playerid", pid)
                    .put("subtitle", trackIndex)
                    .put("enable", true),
            )
        }
    }
}
