/*
 * Renders a details screen for either a movie or a TV show through one three-argument composable
 * callback, and the kind field picks which one. invoke takes a content scope, a composer and an
 * Integer of change flags. It either hands them to renderMovie or runs the TV rendering inline,
 * and every path returns Unit. While media is null, both paths show the error message from state
 * with a retry action, or a loading indicator when there is no error. With media present they
 * build a backdrop with a gradient, a poster row with title, year, rating and genres, and then
 * overview, credits and trailing sections. A TV show with a selected Season instead hands the
 * whole screen to TvHeaderContent.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.calnevik.companion.data.model.CastMember;
import com.calnevik.companion.data.model.Credits;
import com.calnevik.companion.data.model.CrewMember;
import com.calnevik.companion.data.model.Genre;
import com.calnevik.companion.data.model.Movie;
import com.calnevik.companion.data.model.Season;
import com.calnevik.companion.data.model.SeasonSummary;
import com.calnevik.companion.data.model.TvShow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both screens keep their inputs in shared, loosely typed fields. The meaning of extra,
 * onCastClick and onBack depends on kind, so read them only through the casts in invoke and
 * renderMovie, which match what each constructor stores.
 */
public final class MediaDetailsContent implements ComposableFunction3 {
    // 0 renders a movie, 1 renders a TV show
    public final int kind;
    /**
     * Holds a Movie when kind is 0 and a TvShow when kind is 1. A null value in either case
     * selects the loading or error layout.
     */
    public final Object media;
    /**
     * For a movie this is a MovieCollectionViewModel, used only to build the retry action. For a
     * TV show it is a Season, and a non-null value switches the loaded layout to the one built by
     * TvHeaderContent.
     */
    public final Object extra;
    /**
     * Passed into ErrorRetryAction together with extra or the TV actions. It is also one of the
     * change checks that decide whether that retry object is rebuilt.
     */
    public final int index;
    /**
     * Read as MovieDetailState or TvShowDetailState depending on kind. It supplies errorMessage
     * and, for movies, the collection list and collectionName. The loaded TV paths never read it.
     */
    public final MutableState state;
    /**
     * For a movie this goes to CollectionItems for the collection row. For a TV show it goes to
     * CastRowContent.show for the cast row.
     */
    public final Function1 onPersonClick;
    /**
     * A Function1 for a movie, handed to the cast row. A ComposableFunction3 for a TV show, handed
     * only to TvHeaderContent when a season is selected.
     */
    public final FunctionBase onCastClick;
    /**
     * A Function0 for a movie, wrapped in BackButtonContent for the overlay button. A TvActions
     * for a TV show, feeding the retry, season header and season item actions.
     */
    public final Object onBack;

    /**
     * Builds the TV variant with kind 1, the Season stored as extra and the TvActions stored in
     * onBack. Either media or extra may be null, because the render path branches on both.
     */
    public MediaDetailsContent(TvShow media, Season extra, ComposableFunction3 castClick, TvActions actions, int index, MutableState state, Function1 onPersonClick) {
        kind = 1;
        this.media = media;
        this.extra = extra;
        this.onCastClick = castClick;
        this.onBack = actions;
        this.index = index;
        this.state = state;
        this.onPersonClick = onPersonClick;
    }

    /**
     * Builds the movie variant with kind 0. The view model is kept only for the retry action, and
     * onBack is the Function0 shown as the back button.
     */
    public MediaDetailsContent(Movie media, MovieCollectionViewModel extra, int index, MutableState state, Function1 onPersonClick, Function1 onCastClick, Function0 onBack) {
        kind = 0;
        this.media = media;
        this.extra = extra;
        this.index = index;
        this.state = state;
        this.onPersonClick = onPersonClick;
        this.onCastClick = onCastClick;
        this.onBack = onBack;
    }

    /**
     * Casts the stored fields back to the movie types and then either skips the body or builds one
     * of two trees. With no movie it builds a filled box holding an error with retry, or a loading
     * indicator. With a movie it builds a box containing a column of backdrop, poster details,
     * overview, collection, director, cast and a final element, and then a back button emitted
     * last inside the same box.
     */
    private final Object renderMovie(Object scope, Object composer, Object changedFlags) {
        Movie media = (Movie) this.media;
        MovieCollectionViewModel extra = (MovieCollectionViewModel) this.extra;
        Function1 onCastClick = (Function1) this.onCastClick;
        Function0 onBack = (Function0) this.onBack;
        // These casts throw ClassCastException if the arguments are not the expected types.
        // changedFlags must be a non-null Integer, because it is unboxed on the next line.
        ContentScope scope2 = (ContentScope) scope;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) changedFlags;
        BiasAlignment boxAlignment = Alignment.i;
        Modifier modifierCompanion = Modifier.n;
        // Calling getClass on scope2 throws NullPointerException when scope is null, so a null
        // scope fails before anything is emitted.
        scope2.getClass();
        // Skip recomposition when the inputs are unchanged
        if ((((flags & 6) == 0 ? flags | (composer2.f(scope2) ? 4 : 2) : flags) & 0x13) == 18 && composer2.C()) {
            composer2.P();
        } else {
            // The error branch reads state twice, once for the test and once for the text, so the
            // message shown comes from the second read.
            State state = this.state;
            EmptyMarker emptyMarker = ComposerDefaults.a;
            // A null movie takes this branch whether it is still loading or failed. What the box
            // shows depends only on errorMessage.
            if (media == null) {
                // Still loading, or loading failed
                composer2.U(1232410341);
                Modifier2 contentModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.b, scope2);
                BoxMeasurePolicy boxMeasure = BoxPolicy.e(Alignment.m, false);
                // Every layout node follows the same order. Read composer2.P into a slot, take
                // composer2.m(), resolve the modifier with CoroutineAwait.G, and call Y. Then call
                // l(provider) when O is set or h0 otherwise, and apply the measure policy, local
                // map, slot block and modifier with d0. Each node opened this way is closed by a
                // later p(true), so keep those counts equal when adding or removing nodes.
                int slot = composer2.P;
                CompositionLocalMap localMap = composer2.m();
                Modifier2 contentModifier2 = CoroutineAwait.G(composer2, contentModifier);
                ComposeUiNode.b.getClass();
                NodeConstructor provider = ComposeUiNodeSetters.b;
                composer2.Y();
                if (composer2.O) {
                    composer2.l(provider);
                } else {
                    composer2.h0();
                }
                ComposableFunctions.d0(composer2, ComposeUiNodeSetters.f, boxMeasure);
                ComposableFunctions.d0(composer2, ComposeUiNodeSetters.e, localMap);
                Modifier setBlock = ComposeUiNodeSetters.g;
                // The slot block is applied when O is set or when the value read from L differs
                // from slot. An unchanged slot is not applied again.
                if (composer2.O || !Intrinsics.areEqual(composer2.L(), slot)) {
                    ComposeRecomposer.o(slot, composer2, slot, setBlock);
                }
                ComposableFunctions.d0(composer2, ComposeUiNodeSetters.d, contentModifier2);
                if (((MovieDetailState) state.getValue()).errorMessage != null) {
                    composer2.U(-1609653188);
                    String errorMessage = ((MovieDetailState) state.getValue()).errorMessage;
                    // errorMessage is fetched again from state, and getClass throws
                    // NullPointerException if this second read returns null.
                    errorMessage.getClass();
                    // The retry object is rebuilt only when h(extra) or d(index) returns true, or
                    // when L returns the EmptyMarker. Otherwise the previous instance is reused.
                    // The plain | runs both checks even when the first is already true.
                    boolean changed = composer2.h(extra);
                    int index = this.index;
                    boolean z = changed | composer2.d(index);
                    Object cachedLambda = composer2.L();
                    if (z || cachedLambda == emptyMarker) {
                        // The trailing 1 is passed unchanged to ErrorRetryAction. The TV branch
                        // builds the same class from actions with 6.
                        cachedLambda = new ErrorRetryAction(extra, index, 1);
                        composer2.e0(cachedLambda);
                    }
                    // Only the message and the cached retry object are supplied here; the slot
                    // after the retry is null.
                    MathUtils.a(errorMessage, (Function0) cachedLambda, null, composer2, 0, 4);
                    composer2.p(false);
                } else {
                    composer2.U(-1609650094);
                    LoadingIndicator.a(null, 0L, 0.0F, 0L, 0, composer2, 0, 31);
                    composer2.p(false);
                }
                // p(true) closes the box opened above, and p(false) pairs with the U key that
                // began this branch.
                composer2.p(true);
                composer2.p(false);
            } else {
                // U(1228479820) is followed at once by p(false), so the movie tree below sits
                // outside that keyed pair.
                composer2.U(1228479820);
                composer2.p(false);
                // fill serves twice: as the outer box modifier, and as the base of the column
                // modifier built below, which also takes scope2.c().
                FillElement fill = androidx.compose.foundation.layout.c.b;
                BoxMeasurePolicy boxMeasure = BoxPolicy.e(boxAlignment, false);
                int slot = composer2.P;
                CompositionLocalMap localMap = composer2.m();
                Modifier2 contentModifier = CoroutineAwait.G(composer2, fill);
                ComposeUiNode.b.getClass();
                NodeConstructor provider = ComposeUiNodeSetters.b;
                composer2.Y();
                if (composer2.O) {
                    composer2.l(provider);
                } else {
                    composer2.h0();
                }
                // These setter references are kept in locals because every nested node below
                // reuses them, along with provider and setBlock.
                Modifier setMeasurePolicy = ComposeUiNodeSetters.f;
                ComposableFunctions.d0(composer2, setMeasurePolicy, boxMeasure);
                Arrangement setLocalMap = ComposeUiNodeSetters.e;
                ComposableFunctions.d0(composer2, setLocalMap, localMap);
                Modifier setBlock = ComposeUiNodeSetters.g;
                if (composer2.O || !Intrinsics.areEqual(composer2.L(), slot)) {
                    ComposeRecomposer.o(slot, composer2, slot, setBlock);
                }
                Arrangement setModifier = ComposeUiNodeSetters.d;
                ComposableFunctions.d0(composer2, setModifier, contentModifier);
                // The column modifier is built from fill and scope2.c(), then wrapped by
                // UrlUtils.V with UrlUtils.P(composer2). The TV overview column uses the same V
                // and P wrapping.
                Modifier2 columnModifier = UrlUtils.V(androidx.compose.foundation.layout.a.o(fill, 0.0F, 0.0F, 0.0F, scope2.c(), 7), UrlUtils.P(composer2));
                VerticalArrangement vertical = Placeholders.c;
                HorizontalAlignment horizontal = Alignment.u;
                ColumnMeasure columnMeasure = ColumnLayout.a(vertical, horizontal, composer2, 0);
                int slot2 = composer2.P;
                CompositionLocalMap localMap2 = composer2.m();
                Modifier2 columnModifier2 = CoroutineAwait.G(composer2, columnModifier);
                composer2.Y();
                if (composer2.O) {
                    composer2.l(provider);
                } else {
                    composer2.h0();
                }
                ComposableFunctions.d0(composer2, setMeasurePolicy, columnMeasure);
                ComposableFunctions.d0(composer2, setLocalMap, localMap2);
                if (composer2.O || !Intrinsics.areEqual(composer2.L(), slot2)) {
                    ComposeRecomposer.o(slot2, composer2, slot2, setBlock);
                }
                ComposableFunctions.d0(composer2, setModifier, columnModifier2);
                // This box holds the backdrop image and the gradient box. It is closed by the
                // p(true) after the gradient.
                BoxMeasurePolicy boxMeasure2 = BoxPolicy.e(boxAlignment, false);
                int slot3 = composer2.P;
                CompositionLocalMap localMap3 = composer2.m();
                NumberBox boxSpace = NumberBox.a;
                Modifier2 boxModifier = CoroutineAwait.G(composer2, boxSpace);
                composer2.Y();
                if (composer2.O) {
                    composer2.l(provider);
                } else {
                    composer2.h0();
                }
                ComposableFunctions.d0(composer2, setMeasurePolicy, boxMeasure2);
                ComposableFunctions.d0(composer2, setLocalMap, localMap3);
                if (composer2.O || !Intrinsics.areEqual(composer2.L(), slot3)) {
                    ComposeRecomposer.o(slot3, composer2, slot3, setBlock);
                }
                ComposableFunctions.d0(composer2, setModifier, boxModifier);
                FileActionsSection.b(ImageUrls.backdropUrl(media.getBackdropPath()), null,
                        androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.a, 1.7777778F), composer2,
                        1573296, 4024);
                // Fade the backdrop into the background colour
                Modifier2 gradientModifier = androidx.compose.foundation.layout.b.b();
                // The gradient stops are (fraction, Color) pairs in increasing order, 0.2 then
                // 1.0. The same two stops are built again in the TV branch, so a colour change
                // must be made in both places.
                kotlin.Pair[] stops = new kotlin.Pair[2];
                Float startFraction = 0.2F;
                long startColorValue = Color.f;
                Color startColor = new Color(startColorValue);
                stops[0] = new kotlin.Pair(startFraction, startColor);
                Float endFraction = 1.0F;
                long endColorValue = CoroutineLauncher.f(4279310368L);
                Color endColor = new Color(endColorValue);
                stops[1] = new kotlin.Pair(endFraction, endColor);
                BoxPolicy.a(androidx.compose.foundation.a.a(gradientModifier, EmptyMarker.H(stops)), composer2, 0);
                // Closes the backdrop box, leaving the column open for the poster row and the
                // overview column.
                composer2.p(true);
                Modifier2 overlapModifier = androidx.compose.foundation.layout.a.i(NumberBox.a, 0.0F, -40.0F);
                BoxMeasurePolicy boxMeasure3 = BoxPolicy.e(boxAlignment, false);
                int slot4 = composer2.P;
                CompositionLocalMap localMap4 = composer2.m();
                Modifier2 overlapModifier2 = CoroutineAwait.G(composer2, overlapModifier);
                composer2.Y();
                if (composer2.O) {
                    composer2.l(provider);
                } else {
                    composer2.h0();
                }
                ComposableFunctions.d0(composer2, setMeasurePolicy, boxMeasure3);
                ComposableFunctions.d0(composer2, setLocalMap, localMap4);
                if (composer2.O || !Intrinsics.areEqual(composer2.L(), slot4)) {
                    ComposeRecomposer.o(slot4, composer2, slot4, setBlock);
                }
                ComposableFunctions.d0(composer2, setModifier, overlapModifier2);
                Modifier2 posterRowModifier = androidx.compose.foundation.layout.a.m(NumberBox.a, 16.0F, 0.0F, 2);
                VerticalAlignment vertical2 = Alignment.r;
                MeasurePolicy rowMeasure = MeasureLayout.a(new Dp(12.0F, modifierCompanion), vertical2, composer2, 54);
                int slot5 = composer2.P;
                CompositionLocalMap localMap5 = composer2.m();
                Modifier2 posterRowModifier2 = CoroutineAwait.G(composer2, posterRowModifier);
                composer2.Y();
                if (composer2.O) {
                    composer2.l(provider);
                } else {
                    composer2.h0();
                }
                ComposableFunctions.d0(composer2, setMeasurePolicy, rowMeasure);
                ComposableFunctions.d0(composer2, setLocalMap, localMap5);
                if (composer2.O || !Intrinsics.areEqual(composer2.L(), slot5)) {
                    ComposeRecomposer.o(slot5, composer2, slot5, setBlock);
                }
                ComposableFunctions.d0(composer2, setModifier, posterRowModifier2);
                // The poster URL comes from ImageUrls.buildUrl with the poster path and the size
                // key "w342". The movie poster also goes through ResultKt.T and Placeholders.h
                // with Shapes.a(8.0F), which the TV poster does not.
                FileActionsSection.b(ImageUrls.buildUrl(media.getPosterPath(), "w342"), null,
                        Placeholders.h(ResultKt.T(androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.m(NumberBox.a,
                        100.0F), 0.6666667F), 16.0F, Shapes.a(8.0F)), Shapes.a(8.0F)), composer2, 1572912, 4024);
                Modifier2 detailsModifier = androidx.compose.foundation.layout.a.o(NumberBox.a, 0.0F, 48.0F, 0.0F, 0.0F, 13);
                ColumnMeasure detailsMeasure = ColumnLayout.a(new Dp(4.0F, modifierCompanion), horizontal, composer2, 6);
                int slot6 = composer2.P;
                CompositionLocalMap localMap6 = composer2.m();
                Modifier2 detailsModifier2 = CoroutineAwait.G(composer2, detailsModifier);
                composer2.Y();
                if (composer2.O) {
                    composer2.l(provider);
                } else {
                    composer2.h0();
                }
                ComposableFunctions.d0(composer2, setMeasurePolicy, detailsMeasure);
                ComposableFunctions.d0(composer2, setLocalMap, localMap6);
                if (composer2.O || !Intrinsics.areEqual(composer2.L(), slot6)) {
                    ComposeRecomposer.o(slot6, composer2, slot6, setBlock);
                }
                ComposableFunctions.d0(composer2, setModifier, detailsModifier2);
                // The title always renders, using the g style and textColor. The TV name uses the
                // same pairing.
                String title = media.getTitle();
                TextStyle titleStyle = Preconditions.u(composer2).g;
                TextColor textColor = TextColor.m;
                TextLabel.b(title, null, 0L, 0L, textColor, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer2, 196608, 0, 65502);
                String releaseDate = media.getReleaseDate();
                String releaseYear;
                // With no release date, releaseYear is null and the year line is left out.
                // Otherwise the year is whatever StringUtils.P0 returns for 4 and the date.
                if (releaseDate != null) {
                    releaseYear = StringUtils.P0(4, releaseDate);
                } else {
                    releaseYear = null;
                }
                // Each arm here calls p(false) after its own U key, so the keyed calls stay paired
                // whichever way the test goes. Keep that pairing when editing these branches.
                if (releaseYear == null) {
                    composer2.U(1327639883);
                    composer2.p(false);
                } else {
                    composer2.U(1327639884);
                    TextStyle yearStyle = Preconditions.u(composer2).k;
                    TextLabel.b(releaseYear, null, Preconditions.n(composer2).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, yearStyle, composer2, 0, 0, 65530);
                    composer2.p(false);
                }
                // Ratings of 0.0 or less are hidden. For example, voteAverage 7.456 with voteCount
                // 1200 gives "★ 7.5 (1200)". String.format without a Locale uses the default
                // locale, so some locales show a comma as the decimal mark.
                if (media.getVoteAverage() > 0.0) {
                    composer2.U(1327872849);
                    String ratingText = "\u2605 "
                            + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(media.getVoteAverage())}, 1))
                            + " (" + media.getVoteCount() + ")";
                    TextStyle ratingStyle = Preconditions.u(composer2).l;
                    TextLabel.b(ratingText, null, Preconditions.n(composer2).a, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ratingStyle, composer2, 0, 0, 65530);
                } else {
                    // Unlike the year block, both arms here share the single p(false) after the
                    // if.
                    composer2.U(1320935545);
                }
                composer2.p(false);
                // runtime is a boxed Number, and intValue drops any fraction. A runtime of 142
                // renders as "142m", and a null runtime renders nothing.
                Number runtime = media.getRuntime();
                if (runtime == null) {
                    composer2.U(1328264502);
                } else {
                    composer2.U(1328264503);
                    TextLabel.b(runtime.intValue() + "m", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Preconditions.u(composer2).l,
                            composer2, 0, 0, 65534);
                }
                composer2.p(false);
                // With no genres list, both genreList and genreText stay null and the genre line
                // is skipped.
                List<Genre> genres = media.getGenres();
                List genreList;
                if (genres != null) {
                    genreList = ListOps.M0(3, genres);
                } else {
                    genreList = null;
                }
                String genreText;
                if (genreList == null) {
                    composer2.U(1328380473);
                    composer2.p(false);
                    genreText = null;
                } else {
                    composer2.U(1151229640);
                    // The mapper has no inputs to compare, so it is created only when L returns
                    // the EmptyMarker and is reused on later renders. The 13 is passed to its
                    // constructor unchanged.
                    Object cachedMapper = composer2.L();
                    if (cachedMapper == emptyMarker) {
                        cachedMapper = new GenreNameMapper(13);
                        composer2.e0(cachedMapper);
                    }
                    // The genres are joined with " · ", a middle dot with a space on each side,
                    // and each item goes through the cached mapper. The other option arguments are
                    // null.
                    genreText = ListOps.w0(genreList, " \u00b7 ", null, null, (Function1) cachedMapper, 30);
                    composer2.p(false);
                }
                if (genreText == null) {
                    composer2.U(1328417363);
                    composer2.p(false);
                } else {
                    composer2.U(1328417364);
                    TextStyle genreStyle = Preconditions.u(composer2).l;
                    TextLabel.b(genreText, null, Preconditions.n(composer2).f, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, genreStyle, composer2, 0, 0, 65530);
                    composer2.p(false);
                }
                // Three closes in a row end the details column, the poster row and the overlapping
                // box, in that order.
                composer2.p(true);
                composer2.p(true);
                composer2.p(true);
                Modifier2 overviewModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.a.m(NumberBox.a, 16.0F, 0.0F,
                        2), 0.0F, -28.0F);
                Modifier overviewModifierCompanion;
                // overviewModifierCompanion is the same Modifier.n value under a second name. It
                // is reused for the spacing of the collection row.
                ColumnMeasure overviewMeasure = ColumnLayout.a(new Dp(12.0F, overviewModifierCompanion = modifierCompanion), horizontal, composer2, 6);
                int slot7 = composer2.P;
                CompositionLocalMap localMap7 = composer2.m();
                Modifier2 overviewModifier2 = CoroutineAwait.G(composer2, overviewModifier);
                composer2.Y();
                if (composer2.O) {
                    composer2.l(provider);
                } else {
                    composer2.h0();
                }
                ComposableFunctions.d0(composer2, setMeasurePolicy, overviewMeasure);
                ComposableFunctions.d0(composer2, setLocalMap, localMap7);
                if (composer2.O || !Intrinsics.areEqual(composer2.L(), slot7)) {
                    ComposeRecomposer.o(slot7, composer2, slot7, setBlock);
                }
                ComposableFunctions.d0(composer2, setModifier, overviewModifier2);
                // The Overview heading and body appear only when StringUtils.y0 returns false for
                // the overview text.
                if (!StringUtils.y0(media.getOverview())) {
                    composer2.U(-307671531);
                    TextLabel.b("Overview", null, 0L, 0L, textColor, 0L, null, null, 0L, 0, false, 0, 0, Preconditions.u(composer2).i, composer2, 196614, 0,
                            65502);
                    TextLabel.b(media.getOverview(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, Preconditions.u(composer2).k, composer2, 0, 0,
                            65534);
                } else {
                    // -315690022 is the key shared by every empty arm in this column: overview,
                    // collection, director and cast.
                    composer2.U(-315690022);
                }
                composer2.p(false);
                // The collection comes from state, not from the movie. isEmpty is called on it
                // directly, so a null collection would throw here.
                List collectionItems = ((MovieDetailState) state.getValue()).collection;
                if (!collectionItems.isEmpty()) {
                    composer2.U(-307305421);
                    String collectionName = ((MovieDetailState) state.getValue()).collectionName;
                    // A missing collectionName falls back to the literal "Collection".
                    String collectionTitle = collectionName == null ? "Collection" : collectionName;
                    TextLabel.b(collectionTitle, null, 0L, 0L, textColor, 0L, null, null, 0L, 0, false, 0, 0, Preconditions.u(composer2).i, composer2, 196608, 0,
                            65502);
                    Dp spacing = new Dp(8.0F, overviewModifierCompanion);
                    // CollectionItems is rebuilt when h(collectionItems) or f(onPersonClickLocal)
                    // reports true, or on first use. Both checks always run, and the trailing 1
                    // goes to its constructor.
                    boolean changedItems = composer2.h(collectionItems);
                    Function1 onPersonClickLocal = this.onPersonClick;
                    boolean z2 = changedItems | composer2.f(onPersonClickLocal);
                    Object cachedItems = composer2.L();
                    if (z2 || cachedItems == emptyMarker) {
                        cachedItems = new CollectionItems(collectionItems, onPersonClickLocal, 1);
                        composer2.e0(cachedItems);
                    }
                    // The cached CollectionItems is passed as the content function of
                    // ComposableFunctions.d, along with an 8 dp spacing value.
                    ComposableFunctions.d(null, null, null, spacing, null, null, false, (Function1) cachedItems, composer2, 24576, 239);
                } else {
                    composer2.U(-315690022);
                }
                composer2.p(false);
                Credits credits = media.getCredits();
                Iterable crew;
                Collection directors;
                // Directors are crew members whose job equals "Director" exactly under
                // Intrinsics.areEqual, so case differences or a null job do not match. For
                // example, a crew of [Director X, Writer Y, Director Z] yields names [X, Z], in
                // crew order.
                if (credits != null && (crew = credits.getCrew()) != null) {
                    ArrayList directorList = new ArrayList<>();
                    for (Object element : crew) {
                        Object typed;
                        Object item = typed = element;
                        if (Intrinsics.areEqual(((CrewMember) typed).getJob(), "Director")) {
                            directorList.add(item);
                        }
                    }
                    // directorNames collects getName from each matched member in the same order.
                    // CollectionUtils.Y(directorList, 10) supplies the initial capacity for the
                    // ArrayList.
                    ArrayList directorNames = new ArrayList<>(CollectionUtils.Y(directorList, 10));
                    for (CrewMember member : (ArrayList<CrewMember>) directorList) {
                        directorNames.add(member.getName());
                    }
                    directors = directorNames;
                } else {
                    directors = null;
                }
                // A null credits, a null crew or no matching director all skip the line under the
                // same empty key.
                if (directors != null && !directors.isEmpty()) {
                    composer2.U(-306300370);
                    // The names are joined by ListOps.w0 with every option argument null and then
                    // prefixed with "Director: ".
                    String directorText = "Director: ".concat(ListOps.w0(directors, null, null, null, null, 63));
                    // The director line takes its style and colour through composer2.k with
                    // AppLocals.a and TypographyLocals.a, not through Preconditions.u and
                    // Preconditions.n like the other text.
                    TextStyle directorStyle = ((AppColors) composer2.k(AppLocals.a)).l;
                    TextLabel.b(directorText, null, ((AppTypography) composer2.k(TypographyLocals.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, directorStyle, composer2, 0, 0,
                            65530);
                } else {
                    composer2.U(-315690022);
                }
                composer2.p(false);
                Credits credits1 = media.getCredits();
                List<CastMember> cast;
                List castList;
                // The cast list comes from the movie's credits through ListOps.M0 with 15. Null
                // credits, a null cast or an empty result hide both the Cast heading and the row.
                if (credits1 != null && (cast = credits1.getCast()) != null) {
                    castList = ListOps.M0(15, cast);
                } else {
                    castList = null;
                }
                if (castList != null && !castList.isEmpty()) {
                    composer2.U(-305896409);
                    TextStyle castStyle = ((AppColors) composer2.k(AppLocals.a)).i;
                    TextLabel.b("Cast", null, 0L, 0L, TextColor.m, 0L, null, null, 0L, 0, false, 0, 0, castStyle, composer2, 196614, 0, 65502);
                    // The movie cast row is wired to onCastClick. The TV branch passes
                    // onPersonClick to the same call instead.
                    CastRowContent.show(castList, onCastClick, null, composer2, 0);
                } else {
                    composer2.U(-315690022);
                }
                composer2.p(false);
                NodeUtils.h(composer2, androidx.compose.foundation.layout.c.d(NumberBox.a, 16.0F));
                // These two closes end the overview column and then the outer column, so the
                // surface below is emitted inside the outermost box, after the column.
                composer2.p(true);
                composer2.p(true);
                // Back button drawn over the content
                long backgroundColor = Color.b(0.5F, Color.b);
                Shape shape = Shapes.a;
                // The surface content is BackButtonContent(onBack, 4), wrapped by
                // ComposableLambdas.Q with its key, so onBack is the only callback it gets. Its
                // modifier is aligned with boxAlignment and also takes TwoInts(3, 12).
                SurfaceComposable.a(androidx.compose.foundation.layout.a.k(CoroutineAwait.r(androidx.compose.foundation.layout.b.a(NumberBox.a, boxAlignment),
                        new TwoInts(3, 12)), 8.0F), shape, backgroundColor, 0L, 0.0F, 0.0F, ComposableLambdas.Q(-1120106569, new BackButtonContent(onBack, 4), composer2), composer2,
                        12583296, 120);
                // Closes the outermost box opened at the start of this branch.
                composer2.p(true);
            }
        }
        // Unit.INSTANCE is returned on every path, including the skipped one, because the callback
        // must return an Object.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                return renderMovie(scope, composer, changedFlags);
            default:
                {
                    // The same stored fields are now read as TV types: extra as Season,
                    // onCastClick as ComposableFunction3 and onBack as TvActions.
                    TvShow media = (TvShow) this.media;
                    Season extra = (Season) this.extra;
                    ComposableFunction3 castClick = (ComposableFunction3) this.onCastClick;
                    TvActions actions = (TvActions) this.onBack;
                    ContentScope scope2 = (ContentScope) scope;
                    Composer composer2 = (Composer) composer;
                    int flags = (Integer) changedFlags;
                    Modifier modifierCompanion = Modifier.n;
                    scope2.getClass();
                    // Skip recomposition when the inputs are unchanged
                    if ((((flags & 6) == 0 ? flags | (composer2.f(scope2) ? 4 : 2) : flags) & 0x13) == 18 && composer2.C()) {
                        composer2.P();
                    } else {
                        EmptyMarker emptyMarker = ComposerDefaults.a;
                        // The loading and error layout matches the movie path, with different keys
                        // and with the retry built from actions instead of the view model.
                        if (media == null) {
                            // Still loading, or loading failed
                            composer2.U(-1856500665);
                            Modifier2 contentModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.b, scope2);
                            BoxMeasurePolicy boxMeasure = BoxPolicy.e(Alignment.m, false);
                            int slot = composer2.P;
                            CompositionLocalMap localMap = composer2.m();
                            Modifier2 contentModifier2 = CoroutineAwait.G(composer2, contentModifier);
                            ComposeUiNode.b.getClass();
                            NodeConstructor provider = ComposeUiNodeSetters.b;
                            composer2.Y();
                            if (composer2.O) {
                                composer2.l(provider);
                            } else {
                                composer2.h0();
                            }
                            ComposableFunctions.d0(composer2, ComposeUiNodeSetters.f, boxMeasure);
                            ComposableFunctions.d0(composer2, ComposeUiNodeSetters.e, localMap);
                            Modifier setBlock = ComposeUiNodeSetters.g;
                            if (composer2.O || !Intrinsics.areEqual(composer2.L(), slot)) {
                                ComposeRecomposer.o(slot, composer2, slot, setBlock);
                            }
                            ComposableFunctions.d0(composer2, ComposeUiNodeSetters.d, contentModifier2);
                            // state is fetched only inside this branch, because the loaded TV
                            // layouts below never read it.
                            State state = this.state;
                            if (((TvShowDetailState) state.getValue()).errorMessage != null) {
                                composer2.U(1163866362);
                                String errorMessage = ((TvShowDetailState) state.getValue()).errorMessage;
                                errorMessage.getClass();
                                // The retry depends on actions and index. Both checks run because
                                // of the plain |, and a new object is stored through e0 only when
                                // one reports true or L returns the EmptyMarker.
                                boolean changed = composer2.h(actions);
                                int index = this.index;
                                boolean z = changed | composer2.d(index);
                                Object cachedLambda = composer2.L();
                                if (z || cachedLambda == emptyMarker) {
                                    cachedLambda = new ErrorRetryAction(actions, index, 6);
                                    composer2.e0(cachedLambda);
                                }
                                MathUtils.a(errorMessage, (Function0) cachedLambda, null, composer2, 0, 4);
                                composer2.p(false);
                            } else {
                                composer2.U(1163869425);
                                LoadingIndicator.a(null, 0L, 0.0F, 0L, 0, composer2, 0, 31);
                                composer2.p(false);
                            }
                            composer2.p(true);
                            composer2.p(false);
                        } else {
                            composer2.U(-1859100883);
                            composer2.p(false);
                            // A non-null Season sends the whole screen to TvHeaderContent. A null
                            // one builds the show overview inline below.
                            if (extra != null) {
                                // A season is selected: show its episodes
                                composer2.U(-1856070602);
                                String firstAirDate = media.getFirstAirDate();
                                Integer integer;
                                int firstYear;
                                // firstYear is NumberParser.o0 applied to StringUtils.P0(4,
                                // firstAirDate), and the Integer is unboxed on assignment. It is 0
                                // when the date is null or when o0 returns null.
                                if (firstAirDate != null && (integer = NumberParser.o0(StringUtils.P0(4, firstAirDate))) != null) {
                                    firstYear = integer;
                                } else {
                                    firstYear = 0;
                                }
                                Modifier2 contentModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.b,
                                        scope2);
                                // TvHeaderContent is rebuilt when any of the five checks reports
                                // true: extra, castClick, media, actions or firstYear. All five
                                // run every time because of the plain |.
                                boolean z = composer2.h(extra) | composer2.f(castClick) | composer2.h(media) | composer2.h(actions) | composer2.d(firstYear);
                                Object cachedLambda = composer2.L();
                                if (z || cachedLambda == emptyMarker) {
                                    cachedLambda = new TvHeaderContent(extra, castClick, media, actions, firstYear);
                                    composer2.e0(cachedLambda);
                                }
                                ComposableFunctions.c(contentModifier, null, null, null, null, null, false, (Function1) cachedLambda, composer2, 0, 254);
                                composer2.p(false);
                            } else {
                                composer2.U(-1854179199);
                                // Here the column is the outermost node, unlike the movie path's
                                // box, and it takes the V and P wrapping directly. This layout has
                                // no back button.
                                Modifier2 contentModifier = UrlUtils.V(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.b,
                                        scope2), UrlUtils.P(composer2));
                                VerticalArrangement vertical = Placeholders.c;
                                HorizontalAlignment horizontal = Alignment.u;
                                ColumnMeasure columnMeasure = ColumnLayout.a(vertical, horizontal, composer2, 0);
                                int slot = composer2.P;
                                CompositionLocalMap localMap = composer2.m();
                                Modifier2 columnModifier = CoroutineAwait.G(composer2, contentModifier);
                                ComposeUiNode.b.getClass();
                                NodeConstructor provider = ComposeUiNodeSetters.b;
                                composer2.Y();
                                if (composer2.O) {
                                    composer2.l(provider);
                                } else {
                                    composer2.h0();
                                }
                                Modifier setMeasurePolicy = ComposeUiNodeSetters.f;
                                ComposableFunctions.d0(composer2, setMeasurePolicy, columnMeasure);
                                Arrangement setLocalMap = ComposeUiNodeSetters.e;
                                ComposableFunctions.d0(composer2, setLocalMap, localMap);
                                Modifier setBlock = ComposeUiNodeSetters.g;
                                if (composer2.O || !Intrinsics.areEqual(composer2.L(), slot)) {
                                    ComposeRecomposer.o(slot, composer2, slot, setBlock);
                                }
                                Arrangement setModifier = ComposeUiNodeSetters.d;
                                ComposableFunctions.d0(composer2, setModifier, columnModifier);
                                // The backdrop box uses the same backdrop URL, size and gradient
                                // as the movie path.
                                BoxMeasurePolicy boxMeasure = BoxPolicy.e(Alignment.i, false);
                                int slot1 = composer2.P;
                                CompositionLocalMap localMap1 = composer2.m();
                                Modifier2 boxModifier = CoroutineAwait.G(composer2, NumberBox.a);
                                composer2.Y();
                                if (composer2.O) {
                                    composer2.l(provider);
                                } else {
                                    composer2.h0();
                                }
                                ComposableFunctions.d0(composer2, setMeasurePolicy, boxMeasure);
                                ComposableFunctions.d0(composer2, setLocalMap, localMap1);
                                if (composer2.O || !Intrinsics.areEqual(composer2.L(), slot1)) {
                                    ComposeRecomposer.o(slot1, composer2, slot1, setBlock);
                                }
                                ComposableFunctions.d0(composer2, setModifier, boxModifier);
                                FileActionsSection.b(ImageUrls.backdropUrl(media.getBackdropPath()), null,
                                        androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.a,
                                        1.7777778F), composer2, 1573296, 4024);
                                // Fade the backdrop into the background colour
                                Modifier2 gradientModifier = androidx.compose.foundation.layout.b.b();
                                kotlin.Pair[] stops = new kotlin.Pair[2];
                                Float startFraction = 0.2F;
                                long startColorValue = Color.f;
                                Color startColor = new Color(startColorValue);
                                stops[0] = new kotlin.Pair(startFraction, startColor);
                                Float endFraction = 1.0F;
                                long endColorValue = CoroutineLauncher.f(4279310368L);
                                Color endColor = new Color(endColorValue);
                                stops[1] = new kotlin.Pair(endFraction, endColor);
                                BoxPolicy.a(androidx.compose.foundation.a.a(gradientModifier, EmptyMarker.H(stops)), composer2, 0);
                                composer2.p(true);
                                // The title column holds the poster row, overview, cast and
                                // seasons. It stays open until the two closes after the season
                                // list.
                                Modifier2 titleModifier = androidx.compose.foundation.layout.a.k(NumberBox.a, 16.0F);
                                ColumnMeasure titleMeasure = ColumnLayout.a(new Dp(12.0F, modifierCompanion), horizontal, composer2, 6);
                                int slot2 = composer2.P;
                                CompositionLocalMap localMap2 = composer2.m();
                                Modifier2 titleModifier2 = CoroutineAwait.G(composer2, titleModifier);
                                composer2.Y();
                                if (composer2.O) {
                                    composer2.l(provider);
                                } else {
                                    composer2.h0();
                                }
                                ComposableFunctions.d0(composer2, setMeasurePolicy, titleMeasure);
                                ComposableFunctions.d0(composer2, setLocalMap, localMap2);
                                if (composer2.O || !Intrinsics.areEqual(composer2.L(), slot2)) {
                                    ComposeRecomposer.o(slot2, composer2, slot2, setBlock);
                                }
                                ComposableFunctions.d0(composer2, setModifier, titleModifier2);
                                MeasurePolicy rowMeasure = MeasureLayout.a(new Dp(12.0F, modifierCompanion), Alignment.r, composer2, 6);
                                int slot3 = composer2.P;
                                CompositionLocalMap localMap3 = composer2.m();
                                Modifier2 posterModifier = CoroutineAwait.G(composer2, NumberBox.a);
                                composer2.Y();
                                if (composer2.O) {
                                    composer2.l(provider);
                                } else {
                                    composer2.h0();
                                }
                                ComposableFunctions.d0(composer2, setMeasurePolicy, rowMeasure);
                                ComposableFunctions.d0(composer2, setLocalMap, localMap3);
                                if (composer2.O || !Intrinsics.areEqual(composer2.L(), slot3)) {
                                    ComposeRecomposer.o(slot3, composer2, slot3, setBlock);
                                }
                                ComposableFunctions.d0(composer2, setModifier, posterModifier);
                                // The TV poster uses the same "w342" size key as the movie poster
                                // but keeps only the size modifiers, without the shape treatment.
                                FileActionsSection.b(ImageUrls.buildUrl(media.getPosterPath(), "w342"), null,
                                        androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.m(NumberBox.a,
                                        100.0F), 0.6666667F), composer2, 1573296, 4024);
                                ColumnMeasure detailsMeasure = ColumnLayout.a(new Dp(4.0F, modifierCompanion), horizontal, composer2, 6);
                                int slot4 = composer2.P;
                                CompositionLocalMap localMap4 = composer2.m();
                                Modifier2 detailsModifier = CoroutineAwait.G(composer2, NumberBox.a);
                                composer2.Y();
                                if (composer2.O) {
                                    composer2.l(provider);
                                } else {
                                    composer2.h0();
                                }
                                ComposableFunctions.d0(composer2, setMeasurePolicy, detailsMeasure);
                                ComposableFunctions.d0(composer2, setLocalMap, localMap4);
                                if (composer2.O || !Intrinsics.areEqual(composer2.L(), slot4)) {
                                    ComposeRecomposer.o(slot4, composer2, slot4, setBlock);
                                }
                                ComposableFunctions.d0(composer2, setModifier, detailsModifier);
                                String name = media.getName();
                                TextStyle nameStyle = Preconditions.u(composer2).g;
                                TextColor textColor = TextColor.m;
                                TextLabel.b(name, null, 0L, 0L, textColor, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer2, 196608, 0,
                                        65502);
                                String firstAirDate = media.getFirstAirDate();
                                // seasonList starts as null and is filled only when getSeasons
                                // returns a list. Null means the show had no seasons list, and
                                // empty means none had a number above 0.
                                ArrayList seasonList = null;
                                String firstAirYear;
                                if (firstAirDate != null) {
                                    firstAirYear = StringUtils.P0(4, firstAirDate);
                                } else {
                                    firstAirYear = null;
                                }
                                if (firstAirYear == null) {
                                    composer2.U(505845338);
                                } else {
                                    composer2.U(505845339);
                                    TextStyle yearStyle = Preconditions.u(composer2).k;
                                    TextLabel.b(firstAirYear, null, Preconditions.n(composer2).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, yearStyle, composer2, 0, 0,
                                            65530);
                                }
                                composer2.p(false);
                                // TV ratings leave out the vote count, so 7.456 renders as "★
                                // 7.5", again formatted in the default locale.
                                if (media.getVoteAverage() > 0.0) {
                                    composer2.U(506012553);
                                    String ratingText = "\u2605 "
                                            .concat(String.format("%.1f",
                                            Arrays.copyOf(new Object[]{Double.valueOf(media.getVoteAverage())}, 1)));
                                    TextStyle ratingStyle = Preconditions.u(composer2).l;
                                    TextLabel.b(ratingText, null, Preconditions.n(composer2).a, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ratingStyle, composer2, 0,
                                            0, 65530);
                                } else {
                                    composer2.U(499377964);
                                }
                                composer2.p(false);
                                List<Genre> genres = media.getGenres();
                                List genreList;
                                if (genres != null) {
                                    genreList = ListOps.M0(3, genres);
                                } else {
                                    genreList = null;
                                }
                                String genreText;
                                if (genreList == null) {
                                    composer2.U(506189996);
                                    composer2.p(false);
                                    genreText = null;
                                } else {
                                    // This mapper is cached the same way as the movie mapper, but
                                    // 27 is passed instead of 13.
                                    composer2.U(-537860619);
                                    Object cachedMapper = composer2.L();
                                    if (cachedMapper == emptyMarker) {
                                        cachedMapper = new GenreNameMapper(27);
                                        composer2.e0(cachedMapper);
                                    }
                                    genreText = ListOps.w0(genreList, " \u00b7 ", null, null, (Function1) cachedMapper, 30);
                                    composer2.p(false);
                                }
                                // Unlike the movie genre block, both arms here share the single
                                // p(false) after the if.
                                if (genreText == null) {
                                    composer2.U(506225026);
                                } else {
                                    composer2.U(506225027);
                                    TextStyle genreStyle = Preconditions.u(composer2).l;
                                    TextLabel.b(genreText, null, Preconditions.n(composer2).f, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, genreStyle, composer2, 0,
                                            0, 65530);
                                }
                                composer2.p(false);
                                // Closes the details column and the poster row, returning to the
                                // title column for the overview, cast and seasons.
                                composer2.p(true);
                                composer2.p(true);
                                if (!StringUtils.y0(media.getOverview())) {
                                    composer2.U(-1814401118);
                                    TextLabel.b("Overview", null, 0L, 0L, textColor, 0L, null, null, 0L, 0, false, 0, 0, Preconditions.u(composer2).i,
                                            composer2, 196614, 0, 65502);
                                    TextLabel.b(media.getOverview(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                            Preconditions.u(composer2).k, composer2, 0, 0, 65534);
                                } else {
                                    composer2.U(-1821456346);
                                }
                                composer2.p(false);
                                // The cast has the same null and empty handling as the movie cast,
                                // but here the row is given onPersonClick.
                                Credits credits = media.getCredits();
                                List<CastMember> cast;
                                List castList;
                                if (credits != null && (cast = credits.getCast()) != null) {
                                    castList = ListOps.M0(15, cast);
                                } else {
                                    castList = null;
                                }
                                if (castList != null && !castList.isEmpty()) {
                                    composer2.U(-1814068333);
                                    TextLabel.b("Cast", null, 0L, 0L, textColor, 0L, null, null, 0L, 0, false, 0, 0, Preconditions.u(composer2).i, composer2,
                                            196614, 0, 65502);
                                    CastRowContent.show(castList, this.onPersonClick, null, composer2, 0);
                                } else {
                                    composer2.U(-1821456346);
                                }
                                composer2.p(false);
                                // The Seasons heading renders even when the show has no seasons
                                // list, or when every season is filtered out.
                                TextLabel.b("Seasons", null, 0L, 0L, textColor, 0L, null, null, 0L, 0, false, 0, 0, Preconditions.u(composer2).i, composer2,
                                        196614, 0, 65502);
                                // Season 0 (specials) is left out of the list
                                Iterable seasons = media.getSeasons();
                                if (seasons != null) {
                                    seasonList = new ArrayList<>();
                                    for (Object element : seasons) {
                                        Object typed;
                                        Object item = typed = element;
                                        // A SeasonSummary whose number is 0 or negative is
                                        // dropped, and the input order is kept.
                                        if (((SeasonSummary) typed).getSeasonNumber() > 0) {
                                            seasonList.add(item);
                                        }
                                    }
                                }
                                if (seasonList == null) {
                                    composer2.U(-1813642394);
                                } else {
                                    composer2.U(-1813642393);
                                    // Each kept season gets its own click object and its own
                                    // content. SeasonItemAction is rebuilt for a summary when
                                    // h(actions), h(media) or f(summary) reports true, and 5 is
                                    // passed as its last argument.
                                    for (SeasonSummary summary : (ArrayList<SeasonSummary>) seasonList) {
                                        FillElement fill = androidx.compose.foundation.layout.c.a;
                                        boolean z = composer2.h(actions) | composer2.h(media) | composer2.f(summary);
                                        Object cachedItem = composer2.L();
                                        if (z || cachedItem == emptyMarker) {
                                            cachedItem = new SeasonItemAction(actions, media, summary, 5);
                                            composer2.e0(cachedItem);
                                        }
                                        // ComposableLambdas.c takes the cached action first and
                                        // the season content built by ComposeLambda(summary, 9),
                                        // with fill from layout.c.a as its modifier.
                                        ComposableLambdas.c((Function0) cachedItem, fill, false, null, null, null,
                                                ComposableLambdas.Q(229911870, new ComposeLambda(summary, 9), composer2), composer2, 100663344);
                                    }
                                }
                                // This p(false) follows both the empty arm and the looped arm. The
                                // next two closes end the title column and the outer column, and
                                // the last p(false) pairs with the U key that began this overview
                                // branch.
                                composer2.p(false);
                                composer2.p(true);
                                composer2.p(true);
                                composer2.p(false);
                            }
                        }
                    }
                    // Returned on every TV path, including the skipped render and the season view.
                    return Unit.INSTANCE;
                }
        }
    }
}
