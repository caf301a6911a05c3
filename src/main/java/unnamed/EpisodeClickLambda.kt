package unnamed

import com.calnevik.companion.data.model.TraktCalendarEpisode

/** A calendar episode's tap: the callback gets the show's TMDB id, the season and the episode number. */
class EpisodeClickLambda(
    private val tmdbId: Int?,
    private val onEpisode: b11,
    private val entry: TraktCalendarEpisode,
    private val kind: Int,
) : l01 {
    override fun e(): Any {
        if (tmdbId != null) onEpisode.l(tmdbId, entry.episode.season, entry.episode.number)
        return Unit
    }
}

/** A calendar episode's lines: kind 0 the show's title, 1 the episode (SxEy · title) and its air date. */
class EpisodeLabelLambda(private val entry: TraktCalendarEpisode, private val kind: Int) : a11 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val text = if (kind == 0) {
            entry.show.title
        } else {
            val episode = entry.episode
            "S${episode.season}E${episode.number}${episode.title?.let { " · $it" } ?: ""} · ${entry.firstAired.take(10)}"
        }
        standin.compose.Widgets.text(composer as UiComposer, text, null)
        return Unit
    }
}
