/*
 * Emits one of two list-management layouts into a Compose composer, chosen by which constructor
 * built the object. Mode 0 shows a titled column with a Trakt part and a TMDB part, each present
 * only when uiState reports that account's auth. Within each part, either an entry tied to a known
 * value or an ActionLambda fallback bound to one of the two states appears. Mode 1 shows subtitle
 * and title, then entries for watched state, expansion, list actions and up to two optional
 * callbacks. Click handlers live in composer slots and are rebuilt only when a value they capture
 * changes.
 */
package unnamed;

import com.calnevik.companion.data.model.MediaType;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ListManagementContent implements b11 {
    /**
     * 0 or 1, set by the constructor: the one taking the int first sets 0, the one taking the
     * String first sets 1.
     */
    public final int mode;
    /**
     * Mode 0: a String used as text for the TMDB entry. Mode 1: an optional l01 that adds a
     * SelectLambda entry when non-null.
     */
    public final Object extra;
    public final int itemId;
    public final ListsViewModel actions;
    public final String mediaType;
    public final l01 onClick;
    /**
     * Mode 0: when non-null, the Trakt part shows a ChipClickLambda entry capturing it; when null,
     * an ActionLambda entry appears instead. Mode 1: text of the first slot in the column's first
     * ga1.c entry.
     */
    public final String subtitle;
    /**
     * Mode 0: an Integer TMDB id whose presence picks between a ChipClickLambda entry and an
     * ActionLambda fallback. Mode 1: an optional l01 for a second SelectLambda entry.
     */
    public final Object tmdbId;
    /**
     * Read on every pass. Its ListManagementState supplies the auth flags, watchlisted and watched
     * movie ids, and show progress used to pick branches.
     */
    public final tj3 uiState;
    public final String title;
    /**
     * Mode 0: captured by the Trakt ActionLambda fallback. Mode 1: captured by ExpandLambda.
     */
    public final u62 pendingState;
    /**
     * Mode 0: captured by the TMDB ActionLambda fallback. Mode 1: captured by ListActionLambda.
     */
    public final u62 tmdbState;

    /**
     * Builds mode 0. Arguments do not follow field order: str2 becomes subtitle, num tmdbId, str3
     * title, str4 extra, state pendingState and state2 tmdbState.
     */
    public ListManagementContent(int i, ListsViewModel listsViewModel, String str, l01 function0, String str2, Integer num, u62 mutableState, String str3, u62 state, String str4, u62 state2) {
        this.mode = 0;
        this.tmdbId = num;
        this.extra = str4;
        this.title = str3;
        this.subtitle = str2;
        this.pendingState = state;
        this.tmdbState = state2;
        this.actions = listsViewModel;
        this.uiState = mutableState;
        this.onClick = function0;
        this.itemId = i;
        this.mediaType = str;
    }

    /**
     * Takes a column scope, the composer and an int of change flags, and emits the content for the
     * current mode. It always returns Unit.
     */
    @Override
    public final Object l(Object obj, Object obj2, Object obj3) {
        int i2 = this.mode;
        kotlin.Unit unit2 = Unit.INSTANCE;
        uz3 emptyMarker2 = y30.a;
        u62 state = this.tmdbState;
        String str = this.title;
        Object obj4 = this.extra;
        tj3 state2 = this.uiState;
        Object obj5 = this.tmdbId;
        u62 state3 = this.pendingState;
        switch (i2) {
            case 0: {
                y00 columnScope = (y00) obj;
                d40 composer = (d40) obj2;
                int intValue = ((Number) obj3).intValue();
                Integer num = (Integer) obj5;
                String str2 = (String) obj4;
                // getClass throws NullPointerException for a null scope before anything is
                // emitted.
                columnScope.getClass();
                // Mask 17 keeps bits 16 and 1. The body is skipped only when the result is exactly
                // 16 and composer.C() is true, so flags 16 may skip while 0 or 17 always emit.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    n32 companion = n32.a;
                    q32 o = androidx.compose.foundation.layout.a.o(companion, 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    // Emits the column's layout node
                    x00 measurePolicy = v00.a(gz1.c, tn0.u, composer, 0);
                    // composer.P is read before the node is set up. It is compared with the stored
                    // slot value below, so the composite key is rewritten only when it differs or
                    // composer.O is true.
                    int i4 = composer.P;
                    ek2 m = composer.m();
                    q32 materialized = hb4.G(composer, o);
                    v30.b.getClass();
                    o40 localDefaultProvider = u30.b;
                    // composer.Y() here pairs with composer.p(true) at the end of this branch.
                    // Everything emitted in between belongs to this column, so neither call can be
                    // dropped or moved alone.
                    composer.Y();
                    if (composer.O) {
                        composer.l(localDefaultProvider);
                    } else {
                        composer.h0();
                    }
                    // The measure policy, the locals map m, the composite key and finally the
                    // materialized modifier are written in this order.
                    o91.d0(composer, u30.f, measurePolicy);
                    o91.d0(composer, u30.e, m);
                    q setCompositeKey = u30.g;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(i4))) {
                        dd.o(i4, composer, i4, setCompositeKey);
                    }
                    o91.d0(composer, u30.d, materialized);
                    hk3 themeKey = x04.a;
                    ir3 textColor = ((v04) composer.k(themeKey)).h;
                    sq3.b("List Management", androidx.compose.foundation.layout.a.l(companion, 16.0f, 8.0f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textColor, composer, 54, 0, 65532);
                    nc1.d(null, 0.0f, 0L, composer, 0);
                    int itemId = this.itemId;
                    ListsViewModel listsViewModel = this.actions;
                    String str3 = this.mediaType;
                    l01 function0 = this.onClick;
                    // The else branch calls U with its own number, so the shared p(false) after
                    // this if/else always closes whichever group was opened.
                    if (((ListManagementState) state2.getValue()).hasTraktAuth) {
                        composer.U(1232916044);
                        ir3 textColor2 = ((v04) composer.k(themeKey)).m;
                        long labelColor = ((k00) composer.k(l00.a)).s;
                        sq3.b("Trakt", androidx.compose.foundation.layout.a.l(companion, 16.0f, 8.0f), labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textColor2, composer, 54, 0, 65528);
                        // contains says whether itemId is in watchlistedIds. It is captured by the
                        // ToggleStateLambda and also passed to both ContentSlotLambda slots (3 and
                        // 4), so all three follow the current watchlist state.
                        boolean contains = ((ListManagementState) state2.getValue()).watchlistedIds.contains(itemId);
                        // The handler is rebuilt when the watchlist flag, view model, id, media
                        // type or onClick changes, or when the slot still holds the y30.a marker.
                        // Otherwise the stored one is reused.
                        boolean g = composer.g(contains) | composer.h(listsViewModel) | composer.d(itemId) | composer.f(str3) | composer.f(function0);
                        Object L2 = composer.L();
                        if (g || L2 == emptyMarker2) {
                            L2 = new ToggleStateLambda(contains, listsViewModel, itemId, str3, function0, 1);
                            composer.e0(L2);
                        }
                        q32 e = androidx.compose.foundation.a.e(companion, false, null, (l01) L2, 7);
                        ga1.c(qz3.Q(-1061149864, new ContentSlotLambda(3, contains), composer), e, null, qz3.Q(1876977876, new ContentSlotLambda(4, contains), composer), null, null, composer, 24582, 492);
                        String str4 = this.subtitle;
                        // With a subtitle, the entry's handler captures it and its text comes from
                        // title. Without one, an ActionLambda bound to pendingState is used
                        // instead.
                        if (str4 != null) {
                            composer.U(1234124021);
                            boolean h = composer.h(listsViewModel) | composer.d(itemId) | composer.f(str3) | composer.f(str4) | composer.f(function0);
                            Object L3 = composer.L();
                            if (h || L3 == emptyMarker2) {
                                L3 = new ChipClickLambda(listsViewModel, itemId, str3, str4, function0, 0);
                                composer.e0(L3);
                            }
                            q32 e2 = androidx.compose.foundation.a.e(companion, false, null, (l01) L3, 7);
                            // The first slot takes TextSlotLambda with title (5) and the fourth
                            // takes the fixed qz3.h_2 content.
                            ga1.c(qz3.Q(-1066624995, new TextSlotLambda(str, 5), composer), e2, null, qz3.h_2, null, null, composer, 24582, 492);
                            composer.p(false);
                        } else {
                            composer.U(1234694297);
                            boolean h2 = composer.h(listsViewModel);
                            Object L4 = composer.L();
                            if (h2 || L4 == emptyMarker2) {
                                L4 = new ActionLambda(listsViewModel, state3, 0);
                                composer.e0(L4);
                            }
                            q32 e3 = androidx.compose.foundation.a.e(companion, false, null, (l01) L4, 7);
                            ga1.c(qz3.i, e3, null, qz3.j, null, null, composer, 24582, 492);
                            composer.p(false);
                        }
                    } else {
                        composer.U(1222145745);
                    }
                    composer.p(false);
                    // When Trakt is also authorized, an nc1.d call is emitted first inside its own
                    // U/p(false) pair, so it appears only between two present parts.
                    if (((ListManagementState) state2.getValue()).hasTmdbAuth) {
                        composer.U(1235310205);
                        if (((ListManagementState) state2.getValue()).hasTraktAuth) {
                            composer.U(871132708);
                            nc1.d(null, 0.0f, 0L, composer, 0);
                        } else {
                            composer.U(1222145745);
                        }
                        composer.p(false);
                        ir3 textColor3 = ((v04) composer.k(themeKey)).m;
                        long labelColor2 = ((k00) composer.k(l00.a)).s;
                        sq3.b("TMDB", androidx.compose.foundation.layout.a.l(companion, 16.0f, 8.0f), labelColor2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textColor3, composer, 54, 0, 65528);
                        // A known TMDB id gives an entry whose handler captures it and whose text
                        // comes from extra. A null id falls back to an ActionLambda bound to
                        // tmdbState.
                        if (num != null) {
                            composer.U(1235710074);
                            boolean h3 = composer.h(listsViewModel) | composer.d(itemId) | composer.f(str3) | composer.f(num) | composer.f(function0);
                            Object L5 = composer.L();
                            if (h3 || L5 == emptyMarker2) {
                                L5 = new ChipClickLambda(listsViewModel, itemId, str3, num, function0, 1);
                                composer.e0(L5);
                            }
                            q32 e4 = androidx.compose.foundation.a.e(companion, false, null, (l01) L5, 7);
                            ga1.c(qz3.Q(1723082799, new TextSlotLambda(str2, 6), composer), e4, null, qz3.k, null, null, composer, 24582, 492);
                            composer.p(false);
                        } else {
                            composer.U(1236275452);
                            boolean h4 = composer.h(listsViewModel);
                            Object L6 = composer.L();
                            if (h4 || L6 == emptyMarker2) {
                                L6 = new ActionLambda(listsViewModel, state, 1);
                                composer.e0(L6);
                            }
                            q32 e5 = androidx.compose.foundation.a.e(companion, false, null, (l01) L6, 7);
                            ga1.c(qz3.l, e5, null, qz3.m, null, null, composer, 24582, 492);
                            composer.p(false);
                        }
                    } else {
                        composer.U(1222145745);
                    }
                    composer.p(false);
                    // Closes the column opened by composer.Y(), after both conditional parts have
                    // closed their own groups.
                    composer.p(true);
                }
                return unit2;
            }
            // Mode 1 shares the skip test and column setup of mode 0 but emits a different set of
            // entries.
            default: {
                l01 function02 = (l01) obj4;
                l01 function03 = (l01) obj5;
                y00 columnScope2 = (y00) obj;
                d40 composer2 = (d40) obj2;
                int intValue2 = ((Number) obj3).intValue();
                columnScope2.getClass();
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.P();
                } else {
                    n32 companion2 = n32.a;
                    q32 o2 = androidx.compose.foundation.layout.a.o(companion2, 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    // Emits the column's layout node
                    x00 measurePolicy2 = v00.a(gz1.c, tn0.u, composer2, 0);
                    int i5 = composer2.P;
                    ek2 m2 = composer2.m();
                    q32 materialized2 = hb4.G(composer2, o2);
                    v30.b.getClass();
                    o40 localDefaultProvider2 = u30.b;
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(localDefaultProvider2);
                    } else {
                        composer2.h0();
                    }
                    o91.d0(composer2, u30.f, measurePolicy2);
                    o91.d0(composer2, u30.e, m2);
                    q setCompositeKey2 = u30.g;
                    if (composer2.O || !Intrinsics.areEqual(composer2.L(), Integer.valueOf(i5))) {
                        dd.o(i5, composer2, i5, setCompositeKey2);
                    }
                    o91.d0(composer2, u30.d, materialized2);
                    // The first entry shows subtitle in its first slot and title in its fourth.
                    // Its modifier argument is null, so no click handler is attached.
                    ga1.c(qz3.Q(281445503, new TextSlotLambda(this.subtitle, 3), composer2), null, null, qz3.Q(251924219, new TextSlotLambda(str, 4), composer2), null, null, composer2, 24582, 494);
                    nc1.d(null, 0.0f, 0L, composer2, 0);
                    String str5 = this.mediaType;
                    int itemId2 = this.itemId;
                    ListsViewModel listsViewModel = this.actions;
                    l01 function04 = this.onClick;
                    if (((ListManagementState) state2.getValue()).hasTraktAuth) {
                        composer2.U(-943395624);
                        boolean watched;
                        // Movies use watchedMovieIds. Any other media type counts as watched only
                        // when its show progress reaches 1.0. Example: progress 0.5 gives false,
                        // 1.0 gives true, and a missing entry reads as 0.0 and gives false.
                        if (MediaType.Companion.from(str5) == MediaType.MOVIE) {
                            watched = ((ListManagementState) state2.getValue()).watchedMovieIds.contains(itemId2);
                        } else {
                            Float f = (Float) ((ListManagementState) state2.getValue()).watchedShowProgress.get(itemId2);
                            float floatValue = f != null ? f.floatValue() : 0.0f;
                            watched = floatValue >= 1.0f;
                        }
                        // The ToggleStateLambda captures the computed watched flag. A change in
                        // that flag alone is enough to rebuild it.
                        boolean g2 = composer2.g(watched) | composer2.h(listsViewModel) | composer2.d(itemId2) | composer2.f(str5) | composer2.f(function04);
                        Object L7 = composer2.L();
                        if (g2 || L7 == emptyMarker2) {
                            L7 = new ToggleStateLambda(watched, listsViewModel, itemId2, str5, function04, 0);
                            composer2.e0(L7);
                        }
                        q32 e6 = androidx.compose.foundation.a.e(companion2, false, null, (l01) L7, 7);
                        ga1.c(qz3.Q(1949489924, new ContentSlotLambda(1, watched), composer2), e6, null, qz3.Q(-246252928, new ContentSlotLambda(2, watched), composer2), null, null, composer2, 24582, 492);
                    } else {
                        composer2.U(-958912891);
                    }
                    composer2.p(false);
                    // Either account enables this entry. Its handler is compared only with the
                    // y30.a marker, so it is built once and then reused from the slot.
                    if (((ListManagementState) state2.getValue()).hasTraktAuth || ((ListManagementState) state2.getValue()).hasTmdbAuth) {
                        composer2.U(-942245772);
                        Object L = composer2.L();
                        if (L == emptyMarker2) {
                            L = new ExpandLambda(state3, 15);
                            composer2.e0(L);
                        }
                        q32 e7 = androidx.compose.foundation.a.e(companion2, false, null, (l01) L, 7);
                        ga1.c(qz3.n, e7, null, qz3.o, null, null, composer2, 24582, 492);
                    } else {
                        composer2.U(-958912891);
                    }
                    composer2.p(false);
                    // The ListActionLambda entry is emitted whatever the auth state. Its handler
                    // is rebuilt when the view model, id or media type changes.
                    boolean h5 = composer2.h(listsViewModel) | composer2.d(itemId2) | composer2.f(str5);
                    Object L8 = composer2.L();
                    if (h5 || L8 == emptyMarker2) {
                        L8 = new ListActionLambda(listsViewModel, itemId2, str5, state);
                        composer2.e0(L8);
                    }
                    q32 e8 = androidx.compose.foundation.a.e(companion2, false, null, (l01) L8, 7);
                    ga1.c(qz3.p, e8, null, qz3.q, null, null, composer2, 24582, 492);
                    // Each non-null optional callback adds one SelectLambda entry paired with
                    // onClick, with kind 0 for extra and kind 1 for tmdbId. The else branches call
                    // U so the following p(false) always closes a group.
                    if (function02 != null) {
                        composer2.U(-941418072);
                        boolean f2 = composer2.f(function02) | composer2.f(function04);
                        Object L9 = composer2.L();
                        if (f2 || L9 == emptyMarker2) {
                            L9 = new SelectLambda(function02, function04, 0);
                            composer2.e0(L9);
                        }
                        q32 e9 = androidx.compose.foundation.a.e(companion2, false, null, (l01) L9, 7);
                        ga1.c(qz3.r, e9, null, qz3.s, null, null, composer2, 24582, 492);
                    } else {
                        composer2.U(-958912891);
                    }
                    composer2.p(false);
                    if (function03 != null) {
                        composer2.U(-941063556);
                        boolean f3 = composer2.f(function03) | composer2.f(function04);
                        Object L10 = composer2.L();
                        if (f3 || L10 == emptyMarker2) {
                            L10 = new SelectLambda(function03, function04, 1);
                            composer2.e0(L10);
                        }
                        q32 e10 = androidx.compose.foundation.a.e(companion2, false, null, (l01) L10, 7);
                        ga1.c(qz3.t, e10, null, qz3.u, null, null, composer2, 24582, 492);
                    } else {
                        composer2.U(-958912891);
                    }
                    composer2.p(false);
                    composer2.p(true);
                }
                return unit2;
            }
        }
    }

    /**
     * Builds mode 1. The two optional callbacks go into extra and tmdbId, and state, state2 and
     * state3 become uiState, pendingState and tmdbState.
     */
    public ListManagementContent(String str, int i, ListsViewModel listsViewModel, l01 function0, l01 function02, l01 function03, String str2, String str3, u62 state, u62 state2, u62 state3) {
        this.mode = 1;
        this.mediaType = str;
        this.itemId = i;
        this.actions = listsViewModel;
        this.onClick = function0;
        this.extra = function02;
        this.tmdbId = function03;
        this.subtitle = str2;
        this.title = str3;
        this.uiState = state;
        this.pendingState = state2;
        this.tmdbState = state3;
    }
}
