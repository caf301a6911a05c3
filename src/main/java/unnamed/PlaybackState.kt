package unnamed

import com.calnevik.companion.data.model.KodiSubtitle

/** What Kodi plays now, as the now-playing bar shows it; playerId is -1 while nothing plays. */
data class PlaybackState(
    @JvmField val active: Boolean = false,
    @JvmField val playerId: Int = -1,
    @JvmField val title: String = "",
    @JvmField val subtitle: String? = null,
    @JvmField val artworkUrl: String? = null,
    @JvmField val positionSec: Int = 0,
    @JvmField val durationSec: Int = 0,
    @JvmField val isPaused: Boolean = false,
    @JvmField val subtitleEnabled: Boolean = false,
    @JvmField val currentSubtitleIndex: Int? = null,
    @JvmField val subtitles: List<KodiSubtitle> = emptyList(),
)

/** The Kodi connection a cached client was built for. */
data class MetadataKey(val ip: String, val port: Int, val username: String, val password: String)
