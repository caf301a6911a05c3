/*
 * Composable item-content lambda for a lazy list: it takes scope, index, composer and change flags
 * and draws the row at that index, with the row type chosen by kind. Kind 0 draws a TraktList row
 * with two TraktListText lambdas, ListSelectionContent as trailing content only when hasTraktAuth
 * is set, and a click action. Any other kind draws a TraktHistoryEntry row whose title, subtitle
 * and click target depend on the entry type, with HistoryEntryActions as trailing content. Each
 * row ends with a divider, and every click action is remembered in the composer and rebuilt only
 * when its inputs change.
 */
package unnamed;

import kotlin.Unit;

import com.calnevik.companion.data.model.TraktEpisode;
import com.calnevik.companion.data.model.TraktHistoryEntry;
import com.calnevik.companion.data.model.TraktIds;
import com.calnevik.companion.data.model.TraktList;
import com.calnevik.companion.data.model.TraktMovie;
import com.calnevik.companion.data.model.TraktShow;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TraktItemContent extends BaseAction implements ComposableFunction4 {
    public final int kind;
    /**
     * A ListsViewModel for kind 0 and a Function1 handed to HistoryEntryActions for the other
     * kind.
     */
    public final Object listsState;
    public final Function1 onClick;
    public final List items;
    /**
     * A ReadableState of ListManagementState for kind 0 and a Function1 handed to
     * HistoryEntryActions for the other kind.
     */
    public final Object tracker;
    /**
     * Cast to Function0 for kind 0 and to ComposableFunction3 for history rows.
     */
    public final AnyFunction state;

    public TraktItemContent(List items, Function1 onClick, AnyFunction state, Object tracker, Object listsState, int kind) {
        super(4);
        this.kind = kind;
        this.onClick = onClick;
        this.items = items;
        this.state = state;
        this.tracker = tracker;
        this.listsState = listsState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object listsState = this.listsState;
        Object tracker = this.tracker;
        // The default row modifier; history rows replace it only when a click action is built.
        UiModifier modifier = ColorScheme.DEFAULT;
        List list = this.items;
        Function1 onClick = this.onClick;
        // Declared outside the switch and set only for episodes that have both a show tmdb id and
        // an episode.
        Object episodeModifier = null;
        EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
        AnyFunction state = this.state;
        switch (kind) {
            case 0:
                ItemScope itemScope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Function0 function0 = (Function0) state;
                ReadableState trackerState = (ReadableState) tracker;
                // If the caller left bits 6 unset, the scope is compared and 4 (changed) or 2
                // (same) is added; bits 48 likewise get 32 or 16 for the index. Example: flags 128
                // with both unchanged gives 128 | 2 | 16 = 146, and 146 & 147 = 146, so the row
                // may skip.
                int dirty = (flags & 6) != 0 ? flags : (composer.changed(itemScope) ? 4 : 2) | flags;
                if ((flags & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                // Skip when neither the scope nor the index changed.
                if ((dirty & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TraktList traktList = (TraktList) list.get(index);
                    composer.startReplaceGroup(-1649193642);
                    // The row counts as selected when the list's trakt id appears in the tracker's
                    // selectedIds.
                    boolean isSelected = IterableUtils.contains((Iterable) ((ListManagementState) trackerState.getValue()).selectedIds, traktList.getIds().getTrakt());
                    standin.compose.ComposableLambdaImpl trailingContent = null;
                    // Without hasTraktAuth, trailingContent stays null and an empty group with its
                    // own key keeps the group nesting balanced.
                    if (((ListManagementState) trackerState.getValue()).hasTraktAuth) {
                        composer.startReplaceGroup(-53176011);
                        trailingContent = ComposableLambdas.composableLambda(1807056927, new ListSelectionContent((ListsViewModel) listsState, traktList, isSelected), composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1647803480);
                        composer.endGroup(false);
                    }
                    // The non-short-circuit | makes the composer compare all three inputs on every
                    // run, so its recorded values stay in step.
                    boolean changed = composer.changed(onClick) | composer.changed(traktList) | composer.changed(function0);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new ClickAction(onClick, traktList, function0, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    UiModifier clickModifier = androidx.compose.foundation.a.e(modifier, false, null, (Function0) rememberedValue, 7);
                    JobFactory.listItem(ComposableLambdas.composableLambda(-1337800265, new TraktListText(traktList, 0), composer), clickModifier, ComposableLambdas.composableLambda(-274136428, new TraktListText(traktList, 1), composer), null, trailingContent, null, composer, 3078, 468);
                    DialogCallbacks.divider(null, 0.0f, 0L, composer, 0);
                    composer.endGroup(false);
                }
                return unit;
            default:
                ItemScope itemScope2 = (ItemScope) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Number) flagsArg).intValue();
                ComposableFunction3 composableFunction3 = (ComposableFunction3) state;
                int dirty2 = (flags2 & 6) != 0 ? flags2 : (composer2.changed(itemScope2) ? 4 : 2) | flags2;
                if ((flags2 & 48) == 0) {
                    dirty2 |= composer2.changedInt(index2) ? 32 : 16;
                }
                // Skip when neither the scope nor the index changed.
                if ((dirty2 & 147) == 146 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TraktHistoryEntry traktHistoryEntry = (TraktHistoryEntry) list.get(index2);
                    composer2.startReplaceGroup(-144778788);
                    // The title falls back to Unknown when the movie or show, or its title, is
                    // null; any type other than movie reads the show.
                    boolean isMovie = Intrinsics.areEqual(traktHistoryEntry.getType(), "movie");
                    String movie = "Unknown";
                    if (isMovie) {
                        TraktMovie movie2 = traktHistoryEntry.getMovie();
                        String title = movie2 != null ? movie2.getTitle() : null;
                        if (title != null) {
                            movie = title;
                        }
                    } else {
                        TraktShow show = traktHistoryEntry.getShow();
                        String title2 = show != null ? show.getTitle() : null;
                        if (title2 != null) {
                            movie = title2;
                        }
                    }
                    // Subtitle example: an episode with season 2, number 5 and title Pilot yields
                    // S2E5 · Pilot, then · and the first 10 characters of watchedAt; a movie
                    // without a year, or any other type, gets only that prefix.
                    StringBuilder sb = new StringBuilder();
                    String type = traktHistoryEntry.getType();
                    if (Intrinsics.areEqual(type, "episode")) {
                        TraktEpisode episode = traktHistoryEntry.getEpisode();
                        if (episode != null) {
                            sb.append("S" + episode.getSeason() + "E" + episode.getNumber());
                            String title3 = episode.getTitle();
                            // A null or blank episode title adds no separator, so that part stays
                            // S<season>E<number>.
                            if (title3 != null && !StringUtils.isBlank(title3)) {
                                sb.append(" · " + episode.getTitle());
                            }
                        }
                    } else if (Intrinsics.areEqual(type, "movie")) {
                        TraktMovie movie3 = traktHistoryEntry.getMovie();
                        Number year = movie3 != null ? movie3.getYear() : null;
                        if (year != null) {
                            sb.append(year.intValue());
                        }
                    }
                    String firstChars = StringUtils.take(10, traktHistoryEntry.getWatchedAt());
                    // The separator is added only when something precedes it, so the subtitle
                    // never starts with it.
                    if (sb.length() > 0) {
                        sb.append(" · ");
                    }
                    sb.append(firstChars);
                    String subtitle = sb.toString();
                    String type2 = traktHistoryEntry.getType();
                    // Only movie and episode rows can get a click action; other types keep the
                    // default modifier inside an empty group.
                    if (Intrinsics.areEqual(type2, "movie")) {
                        composer2.startReplaceGroup(-143973223);
                        TraktMovie movie4 = traktHistoryEntry.getMovie();
                        UiModifier movieModifier = null;
                        TraktIds movieIds;
                        // A missing movie, ids or tmdb value leaves the row with the default
                        // modifier and no click action.
                        Number tmdb = (movie4 == null || (movieIds = movie4.getIds()) == null) ? null : movieIds.getTmdb();
                        if (tmdb != null) {
                            composer2.startReplaceGroup(-143950531);
                            // Keyed on onClick and the tmdb id, so a different movie at the same
                            // index gets a fresh MovieClickAction.
                            boolean f = composer2.changed(onClick) | composer2.changedInt(tmdb.intValue());
                            Object rememberedValue2 = composer2.rememberedValue();
                            if (f || rememberedValue2 == emptyMarker) {
                                rememberedValue2 = new MovieClickAction(tmdb.intValue(), 0, onClick);
                                composer2.updateRememberedValue(rememberedValue2);
                            }
                            UiModifier movieClickModifier = androidx.compose.foundation.a.e(modifier, false, null, (Function0) rememberedValue2, 7);
                            composer2.endGroup(false);
                            movieModifier = movieClickModifier;
                        } else {
                            composer2.startReplaceGroup(-143950532);
                            composer2.endGroup(false);
                        }
                        if (movieModifier != null) {
                            modifier = movieModifier;
                        }
                        composer2.endGroup(false);
                    } else if (Intrinsics.areEqual(type2, "episode")) {
                        composer2.startReplaceGroup(-143850215);
                        TraktShow show2 = traktHistoryEntry.getShow();
                        TraktIds showIds;
                        // Episode rows need both the show's tmdb id and an episode; a miss at
                        // either level opens an empty group with its own key.
                        Number tmdb2 = (show2 == null || (showIds = show2.getIds()) == null) ? null : showIds.getTmdb();
                        if (tmdb2 != null) {
                            composer2.startReplaceGroup(-143828484);
                            TraktEpisode episode2 = traktHistoryEntry.getEpisode();
                            if (episode2 != null) {
                                composer2.startReplaceGroup(-269530328);
                                // Rebuilt when the ComposableFunction3, the show id or the episode
                                // changes; the action receives all three.
                                boolean f2 = composer2.changed(composableFunction3) | composer2.changedInt(tmdb2.intValue()) | composer2.changed(episode2);
                                Object rememberedValue3 = composer2.rememberedValue();
                                if (f2 || rememberedValue3 == emptyMarker) {
                                    rememberedValue3 = new EpisodeClickAction(composableFunction3, tmdb2.intValue(), episode2);
                                    composer2.updateRememberedValue(rememberedValue3);
                                }
                                episodeModifier = androidx.compose.foundation.a.e(modifier, false, null, (Function0) rememberedValue3, 7);
                                composer2.endGroup(false);
                            } else {
                                composer2.startReplaceGroup(-269527690);
                                composer2.endGroup(false);
                            }
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceGroup(-143828485);
                            composer2.endGroup(false);
                        }
                        // Replaces the default modifier only when the episode action was built.
                        if (episodeModifier != null) {
                            modifier = (UiModifier) episodeModifier;
                        }
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-1528652456);
                        composer2.endGroup(false);
                    }
                    // Trailing HistoryEntryActions receives the entry and the two Function1 values
                    // held in tracker and listsState.
                    JobFactory.listItem(ComposableLambdas.composableLambda(-737055058, new TextContent(movie, 1), composer2), modifier, ComposableLambdas.composableLambda(-1198374223, new TextContent(subtitle, 2), composer2), null, ComposableLambdas.composableLambda(-1505920333, new HistoryEntryActions(traktHistoryEntry, (Function1) tracker, (Function1) listsState), composer2), null, composer2, 199686, 468);
                    DialogCallbacks.divider(null, 0.0f, 0L, composer2, 0);
                    composer2.endGroup(false);
                }
                return unit;
        }
    }
}
