/*
 * Packs several callbacks into one b11: l(...) switches on kind and casts captured to the type
 * that branch needs. Kinds 0, 3 and 5 are plain calls: e0.n with the Throwable in arg1, setting
 * i72.j to null for the mutex and then calling g(null), or ua3.b(). The other kinds emit Jetpack
 * Compose content through the d40 composer in arg2. Each first checks the changed flags in arg3 so
 * that an unchanged call can take the P() path. Otherwise it opens nested layout nodes and emits
 * images and text into them.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.calnevik.companion.CalneVikApp;
import com.calnevik.companion.data.model.SeasonSummary;
import com.calnevik.companion.data.model.TmdbPerson;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Composable content and cancellation callbacks, selected by kind. */
public final class ComposeLambda implements b11 {
    /**
     * Selects the branch in l: 0 to 8 pick the matching case, and any other value falls through to
     * the SeasonSummary branch.
     */
    public final int kind;
    /**
     * The object that the chosen branch casts to its own type: an e0, a view model, a list item,
     * an i72, a person, a ua3, a k20, a tj3, a label String or a SeasonSummary. A mismatch throws
     * ClassCastException when l runs.
     */
    public final Object captured;

    /**
     * Fixes kind to 3, so l always takes the branch that resets this i72; only the mutex is kept
     * in captured.
     */
    public ComposeLambda(i72 mutex, h72 owner) {
        this.kind = 3;
        this.captured = mutex;
    }

    @Override
    public final Object l(Object arg1, Object arg2, Object arg3) {
        int i = this.kind;
        // Shared starting value that several branches pass where they build their modifiers.
        n32 n = n32.a;
        kotlin.Unit u = Unit.INSTANCE;
        Object o = this.captured;
        // The composable branches read the composer from arg2 and the changed flags from arg3 and
        // ignore arg1. Every branch returns the same Unit.INSTANCE value.
        switch (i) {
            // Ignores arg2 and arg3 and only forwards arg1, cast to Throwable, to the captured e0.
            case 0: {
                e0 target = (e0) o;
                Throwable throwable = (Throwable) arg1;
                target.n(throwable);
                return u;
            }
            case 1: {
                BrowseRowsViewModel viewModel = (BrowseRowsViewModel) o;
                d40 composer = (d40) arg2;
                int changed = (Integer) arg3;
                // (changed & 0x11) == 16 holds only when bit 4 is set and bit 0 is clear, for
                // example 16 or 18 but not 17 or 0. Together with composer.C() returning true,
                // this sends the branch to P(), and nothing is emitted on this pass.
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The function reference is cached in the composer's slot. It is rebuilt only
                    // when h reports that the view model differs from the last pass, or when the
                    // slot still holds the marker y30.a. e0 then stores the new reference, so
                    // later passes read it back through L().
                    boolean viewModelChanged = composer.h(viewModel);
                    Object remembered = composer.L();
                    if (viewModelChanged || remembered == y30.a) {
                        MultiTaskContinuation reference = new MultiTaskContinuation(0, viewModel, BrowseRowsViewModel.class,
                                "showAddRowSheet", "showAddRowSheet()V", 0, 10);
                        composer.e0(reference);
                        remembered = reference;
                    }
                    // The remembered reference is handed to hk1.r as its l01 callback, along with
                    // a modifier built from the FillElement c.a and 16.0F.
                    hk1.r((l01) (di1) remembered,
                            androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.a, 16.0F),
                            false, null, null, null, hb4.c, composer, 805306416, 508);
                }
                return u;
            }
            case 2: {
                ListItem item = (ListItem) o;
                d40 composer = (d40) arg2;
                int changed = (Integer) arg3;
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    String image = item.imageUrl;
                    // fallbackImageUrl is used only when imageUrl is null; an empty imageUrl is
                    // still passed on. The title serves as the second argument, and 1.7777778F is
                    // the ratio 16/9.
                    d81.b(image == null ? item.fallbackImageUrl : image, item.title,
                            androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.a,
                                    1.7777778F), composer, 1573248, 4024);
                }
                return u;
            }
            case 3: {
                // The i72.j value for this mutex is set to null first, and g(null) runs after it.
                // Both the composer arguments and arg1 are ignored.
                i72 mutex = (i72) o;
                i72.j.set(mutex, null);
                mutex.g(null);
                return u;
            }
            case 4: {
                TmdbPerson person = (TmdbPerson) o;
                d40 composer = (d40) arg2;
                int changed = (Integer) arg3;
                q alignment = q.n;
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Builds three nested nodes: outerColumn holds row, and row holds the profile
                    // image and then detailsColumn. The spacing values are 8.0F, 12.0F and 4.0F,
                    // each wrapped in a vi with the same q.n.
                    vi outerSpacing = new vi(8.0F, alignment);
                    om start = tn0.u;
                    x00 outerColumn = v00.a(outerSpacing, start, composer, 6);
                    // composer.P is read before the node opens. It is compared with the slot value
                    // afterwards to decide whether dd.o must store it.
                    int outerKey = composer.P;
                    ek2 outerLocals = composer.m();
                    q32 outerModifier = hb4.G(composer, n);
                    v30.b.getClass();
                    o40 factory = u30.b;
                    // Each node follows the same order: Y() opens it, then l(factory) creates the
                    // node when composer.O is true, or h0() takes the existing one. After that
                    // come the policy, the locals, the key and the modifier, and a later p(true)
                    // closes the node.
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    q setPolicy = u30.f;
                    o91.d0(composer, setPolicy, outerColumn);
                    t30 setLocals = u30.e;
                    o91.d0(composer, setLocals, outerLocals);
                    q setKey = u30.g;
                    // The key is written only when the node is new or the stored slot value
                    // differs from the current key, so an unchanged key is not rewritten.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), outerKey)) {
                        dd.o(outerKey, composer, outerKey, setKey);
                    }
                    t30 setModifier = u30.d;
                    o91.d0(composer, setModifier, outerModifier);
                    r43 row = q43.a(new vi(12.0F, alignment), tn0.r, composer, 6);
                    int rowKey = composer.P;
                    ek2 rowLocals = composer.m();
                    q32 rowModifier = hb4.G(composer, n);
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    o91.d0(composer, setPolicy, row);
                    o91.d0(composer, setLocals, rowLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), rowKey)) {
                        dd.o(rowKey, composer, rowKey, setKey);
                    }
                    o91.d0(composer, setModifier, rowModifier);
                    ImageUrls companion = CalneVikApp.Companion;
                    // The profile URL is built at size w342. The image gets a modifier of 110.0F
                    // with the ratio 0.6666667F (2/3), combined through gz1.h with k43.a(8.0F),
                    // and has no description text.
                    d81.b(ImageUrls.buildUrl(person.getProfilePath(), "w342"), null,
                            gz1.h(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.m(n,
                                    110.0F), 0.6666667F), k43.a(8.0F)), composer, 1572912, 4024);
                    x00 detailsColumn = v00.a(new vi(4.0F, alignment), start, composer, 6);
                    int detailsKey = composer.P;
                    ek2 detailsLocals = composer.m();
                    q32 detailsModifier = hb4.G(composer, n);
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    o91.d0(composer, setPolicy, detailsColumn);
                    o91.d0(composer, setLocals, detailsLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), detailsKey)) {
                        dd.o(detailsKey, composer, detailsKey, setKey);
                    }
                    o91.d0(composer, setModifier, detailsModifier);
                    String name = person.getName();
                    // The name is drawn with typography style g and weight rz0.m; the 196608 flag
                    // word goes along with that weight argument.
                    ir3 nameStyle = n71.u(composer).g;
                    rz0 weight = rz0.m;
                    sq3.b(name, null, 0L, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 196608, 0,
                            65502);
                    String knownForDepartment = person.getKnownForDepartment();
                    // A null department, or one for which qk3.y0 returns true, counts as absent,
                    // and then no text is emitted for it.
                    if (knownForDepartment == null || qk3.y0(knownForDepartment)) {
                        knownForDepartment = null;
                    }
                    if (knownForDepartment == null) {
                        // Two adjacent group keys, -1413747986 when absent and -1413747985 when
                        // present, keep the two outcomes in separate groups. Each U is matched by
                        // the p(false) right after the if.
                        composer.U(-1413747986);
                    } else {
                        composer.U(-1413747985);
                        ir3 style = n71.u(composer).l;
                        sq3.b(knownForDepartment, null, n71.n(composer).f, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                style, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    // Birthday and place of birth repeat the department pattern, with their own
                    // key pairs and color s instead of f.
                    String birthday = person.getBirthday();
                    if (birthday == null || qk3.y0(birthday)) {
                        birthday = null;
                    }
                    if (birthday == null) {
                        composer.U(-1413474969);
                    } else {
                        composer.U(-1413474968);
                        ir3 style = n71.u(composer).l;
                        sq3.b(birthday, null, n71.n(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                                composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    String placeOfBirth = person.getPlaceOfBirth();
                    if (placeOfBirth == null || qk3.y0(placeOfBirth)) {
                        placeOfBirth = null;
                    }
                    if (placeOfBirth == null) {
                        composer.U(-1413191257);
                    } else {
                        composer.U(-1413191256);
                        ir3 style = n71.u(composer).l;
                        sq3.b(placeOfBirth, null, n71.n(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                                composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    // These two p(true) calls close detailsColumn and then row. What follows is
                    // emitted directly inside outerColumn, under the image and details.
                    composer.p(true);
                    composer.p(true);
                    // The biography is shown only when qk3.y0 returns false for it. The shown and
                    // empty cases use different group keys, and both are closed by the p(false)
                    // below.
                    if (!qk3.y0(person.getBiography())) {
                        composer.U(-982599911);
                        sq3.b(person.getBiography(), null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 6, 0,
                                n71.u(composer).l, composer, 0, 3120, 55294);
                    } else {
                        composer.U(-987358318);
                    }
                    composer.p(false);
                    ir3 headerStyle = n71.u(composer).i;
                    // The fixed header uses style i and weight rz0.m. Its modifier comes from n
                    // with 4.0F and mask 13, and the final p(true) closes outerColumn.
                    sq3.b("Known For", androidx.compose.foundation.layout.a.o(n, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, 0L,
                            weight, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 196662, 0, 65500);
                    composer.p(true);
                }
                return u;
            }
            case 5: {
                ua3 handle = (ua3) o;
                // Calls only b() on the captured ua3 and ignores all three arguments.
                handle.b();
                return u;
            }
            case 6: {
                k20 content = (k20) o;
                d40 composer = (d40) arg2;
                int changed = (Integer) arg3;
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Wraps the caller's k20 content in a column whose modifier comes from n and
                    // 16.0F. content.l runs before p(true), so everything it emits lands inside
                    // that column.
                    q32 padded = androidx.compose.foundation.layout.a.k(n, 16.0F);
                    x00 column = v00.a(new vi(12.0F, q.n), tn0.u, composer, 6);
                    int key = composer.P;
                    ek2 locals = composer.m();
                    q32 modifier = hb4.G(composer, padded);
                    v30.b.getClass();
                    o40 factory = u30.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    o91.d0(composer, u30.f, column);
                    o91.d0(composer, u30.e, locals);
                    q setKey = u30.g;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), key)) {
                        dd.o(key, composer, key, setKey);
                    }
                    o91.d0(composer, u30.d, modifier);
                    content.l(y00.a, composer, 6);
                    composer.p(true);
                }
                return u;
            }
            case 7: {
                tj3 state = (tj3) o;
                d40 composer = (d40) arg2;
                int changed = (Integer) arg3;
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    FillElement fillMax = androidx.compose.foundation.layout.c.a;
                    // A single row node, with its modifier built from the FillElement, holds a
                    // "Version" label followed by the version text.
                    r43 row = q43.a(gz1.e, tn0.s, composer, 54);
                    int key = composer.P;
                    ek2 locals = composer.m();
                    q32 modifier = hb4.G(composer, fillMax);
                    v30.b.getClass();
                    o40 factory = u30.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    o91.d0(composer, u30.f, row);
                    o91.d0(composer, u30.e, locals);
                    q setKey = u30.g;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), key)) {
                        dd.o(key, composer, key, setKey);
                    }
                    o91.d0(composer, u30.d, modifier);
                    hk3 typography = x04.a;
                    sq3.b("Version", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((v04) composer.k(typography)).j, composer, 6, 0, 65534);
                    // The fixed suffix is appended to versionName, so "1.2" becomes "1.2 (build
                    // 16)". The text takes style k and color s from the composition locals.
                    String versionName = ((UiState) state.getValue()).versionName;
                    ((UiState) state.getValue()).getClass();
                    String buildText = versionName.concat(" (build 16)");
                    ir3 buildStyle = ((v04) composer.k(typography)).k;
                    sq3.b(buildText, null, ((k00) composer.k(l00.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            buildStyle, composer, 0, 0, 65530);
                    composer.p(true);
                }
                return u;
            }
            case 8: {
                String label = (String) o;
                d40 composer = (d40) arg2;
                int changed = (Integer) arg3;
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Draws the captured label with style i, weight rz0.m and color a, using a
                    // modifier built from n with 8.0F and 6.0F.
                    ir3 style = ((v04) composer.k(x04.a)).i;
                    rz0 weight = rz0.m;
                    long color = ((k00) composer.k(l00.a)).a;
                    sq3.b(label, androidx.compose.foundation.layout.a.l(n, 8.0F, 6.0F), color, 0L, weight, 0L, null,
                            null, 0L, 0, false, 0, 0, style, composer, 196656, 0, 65496);
                }
                return u;
            }
            default: {
                // Any kind outside 0 to 8 lands here and treats captured as a SeasonSummary.
                SeasonSummary summary = (SeasonSummary) o;
                d40 composer = (d40) arg2;
                int changed = (Integer) arg3;
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    q32 padded = androidx.compose.foundation.layout.a.k(n, 8.0F);
                    // A row spaced by vi(12.0F, q.n), with a modifier from n and 8.0F, holds the
                    // poster and then a text column.
                    r43 row = q43.a(new vi(12.0F, q.n), tn0.s, composer, 54);
                    int rowKey = composer.P;
                    ek2 rowLocals = composer.m();
                    q32 rowModifier = hb4.G(composer, padded);
                    v30.b.getClass();
                    o40 factory = u30.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    q setPolicy = u30.f;
                    o91.d0(composer, setPolicy, row);
                    t30 setLocals = u30.e;
                    o91.d0(composer, setLocals, rowLocals);
                    q setKey = u30.g;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), rowKey)) {
                        dd.o(rowKey, composer, rowKey, setKey);
                    }
                    t30 setModifier = u30.d;
                    o91.d0(composer, setModifier, rowModifier);
                    ImageUrls companion = CalneVikApp.Companion;
                    // The poster URL is built at size w185, with 60.0F and the ratio 0.6666667F
                    // (2/3).
                    d81.b(ImageUrls.buildUrl(summary.getPosterPath(), "w185"), null,
                            androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.m(n, 60.0F),
                                    0.6666667F), composer, 1573296, 4024);
                    // LayoutWeightElement(1.0F, true) makes the text column take the row width
                    // left over after the poster.
                    LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                    x00 column = v00.a(gz1.c, tn0.u, composer, 0);
                    int columnKey = composer.P;
                    ek2 columnLocals = composer.m();
                    q32 columnModifier = hb4.G(composer, weightElement);
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    o91.d0(composer, setPolicy, column);
                    o91.d0(composer, setLocals, columnLocals);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), columnKey)) {
                        dd.o(columnKey, composer, columnKey, setKey);
                    }
                    o91.d0(composer, setModifier, columnModifier);
                    String name = summary.getName();
                    hk3 typography = x04.a;
                    ir3 nameStyle = ((v04) composer.k(typography)).j;
                    sq3.b(name, null, 0L, 0L, rz0.l, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 196608, 0,
                            65502);
                    // The count is joined with a fixed word, so 8 gives "8 episodes".
                    sq3.b(summary.getEpisodeCount() + " episodes", null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, ((v04) composer.k(typography)).l, composer, 0, 0, 65534);
                    String airDate = summary.getAirDate();
                    String year;
                    if (airDate != null) {
                        // Only a null airDate skips the year text; otherwise qk3.P0(4, airDate)
                        // supplies the value that is shown.
                        year = qk3.P0(4, airDate);
                    } else {
                        year = null;
                    }
                    if (year == null) {
                        composer.U(380426520);
                    } else {
                        composer.U(380426521);
                        ir3 yearStyle = ((v04) composer.k(typography)).o;
                        sq3.b(year, null, ((k00) composer.k(l00.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                yearStyle, composer, 0, 0, 65530);
                    }
                    // p(false) closes the year group, and the two p(true) calls close column and
                    // row, matching the two Y() calls above.
                    composer.p(false);
                    composer.p(true);
                    composer.p(true);
                }
                return u;
            }
        }
    }

    /**
     * General constructor: kind picks the branch in l, and captured must have the type that branch
     * casts to.
     */
    public ComposeLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }
}
