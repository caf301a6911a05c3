package unnamed;

import com.calnevik.companion.data.model.Season;
import com.calnevik.companion.data.model.TvShow;

import standin.compose.Widgets;

/** A composable slot over a season: 11 the season screen's title, the season's name over the show's. */
public final class SeasonLambda implements Function2 {
    public final Season season;
    public final int kind;
    public final TvShow show;

    public SeasonLambda(Season season, int kind, TvShow show) {
        this.season = season;
        this.kind = kind;
        this.show = show;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        Widgets.text(composer, season.getName(), null);
        Widgets.text(composer, show.getName(), null);
        return kotlin.Unit.INSTANCE;
    }
}
