/*
 * Emits one indexed list row into a Compose composer, choosing by kind between a TmdbList row
 * (kind 0) and a TraktCalendarEpisode row (any other kind). s takes an item scope, an index, the
 * composer and an int of change flags. It reads items at that index and emits the row unless the
 * flags and composer.C() allow a skip. Click handlers are cached in composer slots and rebuilt
 * only when a value they capture changes.
 */
package unnamed;

import com.calnevik.companion.data.model.TmdbList;
import com.calnevik.companion.data.model.TraktCalendarEpisode;

import java.util.List;
import kotlin.Unit;

public final class ListItemLambda extends fm1 implements c11 {
    /**
     * Fixed at construction. It decides how items' elements and extra are cast in s, so a mismatch
     * fails with ClassCastException.
     */
    public final int kind;
    public final List items;
    public final Object extra;

    public ListItemLambda(List items, Object extra, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.extra = extra;
    }

    @Override
    public final Object s(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        uz3 emptyMarker = y30.a;
        List list = this.items;
        int i2 = 16;
        int i3 = 2;
        Object obj5 = this.extra;
        switch (i) {
            case 0:
                so1 itemScope = (so1) obj;
                int intValue = ((Number) obj2).intValue();
                d40 composer = (d40) obj3;
                int intValue2 = ((Number) obj4).intValue();
                TmdbListActions listActions = (TmdbListActions) obj5;
                // Skip recomposition when neither the scope nor the index changed
                int i4 = intValue2 & 6;
                // Flag bits are added only where the caller left them clear: 4 or 2 for whether
                // the scope changed, 32 or 16 for whether the index changed.
                int i5 = intValue2;
                if (i4 == 0) {
                    i5 = intValue2 | (composer.f(itemScope) ? 4 : i3);
                }
                if ((i5 & 48) == 0) {
                    i5 |= composer.d(intValue) ? 32 : i2;
                }
                // Example: caller flags 128 with scope and index unchanged give 128|2|16 = 146,
                // and 146 & 147 = 146, so P() runs when C() is true. A changed scope gives
                // 128|4|16 = 148, masked to 144, so the row is emitted.
                if ((i5 & 147) == 146 && composer.C()) {
                    composer.P();
                } else {
                    // list.get throws IndexOutOfBoundsException for an index at or past
                    // items.size().
                    TmdbList tmdbList = (TmdbList) list.get(intValue);
                    composer.U(780174304);
                    q32 m = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.a, 0.0f, 4.0f, 1);
                    // The stored handler is reused unless listActions or this entry changed or the
                    // slot still holds the y30.a marker. In those cases a new one is built and
                    // stored with e0.
                    boolean c = composer.h(listActions) | composer.f(tmdbList);
                    Object L = composer.L();
                    if (c || L == emptyMarker) {
                        L = new ItemClickHandler(listActions, tmdbList, 0);
                        composer.e0(L);
                    }
                    l01 function0 = (l01) L;
                    boolean c2 = composer.h(listActions) | composer.f(tmdbList);
                    Object L2 = composer.L();
                    if (c2 || L2 == emptyMarker) {
                        L2 = new ItemClickHandler(listActions, tmdbList, 1);
                        composer.e0(L2);
                    }
                    qz3.d(androidx.compose.foundation.a.f(m, function0, (l01) L2), null, null, null, qz3.Q(-1231132130, new TmdbListContentLambda(tmdbList, 1), composer), composer, 196608, 30);
                    composer.p(false);
                }
                return unit;
            default:
                so1 itemScope2 = (so1) obj;
                int intValue3 = ((Number) obj2).intValue();
                d40 composer2 = (d40) obj3;
                int intValue4 = ((Number) obj4).intValue();
                b11 function3 = (b11) obj5;
                // Same flag folding and skip test as kind 0, applied to the episode row.
                int i6 = intValue4 & 6;
                int i7 = intValue4;
                if (i6 == 0) {
                    i7 = intValue4 | (composer2.f(itemScope2) ? 4 : i3);
                }
                if ((i7 & 48) == 0) {
                    i7 |= composer2.d(intValue3) ? 32 : i2;
                }
                if ((i7 & 147) == 146 && composer2.C()) {
                    composer2.P();
                } else {
                    TraktCalendarEpisode traktCalendarEpisode = (TraktCalendarEpisode) list.get(intValue3);
                    composer2.U(317335937);
                    Integer tmdb = traktCalendarEpisode.getShow().getIds().getTmdb();
                    // The show's TMDB id may be null. z records whether it is present and is
                    // passed as the second argument to androidx.compose.foundation.a.e.
                    boolean z = tmdb != null;
                    boolean f = composer2.f(tmdb) | composer2.f(function3) | composer2.f(traktCalendarEpisode);
                    Object L3 = composer2.L();
                    if (f || L3 == emptyMarker) {
                        L3 = new EpisodeClickLambda(tmdb, function3, traktCalendarEpisode, 4);
                        composer2.e0(L3);
                    }
                    l01 function02 = (l01) L3;
                    n32 companion = n32.a;
                    q32 e = androidx.compose.foundation.a.e(companion, z, null, function02, 6);
                    ga1.c(qz3.Q(702573012, new EpisodeLabelLambda(traktCalendarEpisode, 0), composer2), e, qz3.Q(-1009393679, new EpisodeLabelLambda(traktCalendarEpisode, 1), composer2), null, null, null, composer2, 3078, 500);
                    nc1.d(null, 0.0f, 0L, composer2, 0);
                    composer2.p(false);
                }
                return unit;
        }
    }
}
