/*
 * Runs one of many no-argument view model actions chosen by caseId. Each case casts the inherited
 * field i to the view model type it expects, so a caseId paired with the wrong receiver fails with
 * ClassCastException. A case either passes a new task object to bo.G with the view model's scope,
 * calls a view model method directly, or replaces a state value. State is replaced by reading it,
 * building a copy and repeating until options.i accepts the pair. The constructors give the
 * superclass a method name and signature; selectName and selectSignature supply them for the
 * KodiSettingsViewModel constructor.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import java.util.Map;
import kotlin.Unit;

public final class ViewModelMethodReference extends w11 implements l01 {
    /**
     * Selects the branch taken in e; each constructor sets it once and nothing changes it
     * afterwards.
     */
    public final int caseId;

    /**
     * Ids 1, 2, 3 and 5 get their own names, and every other id, including 0 and 6 to 8, gets the
     * default case's name.
     */
    private static String selectName(int i) {
        switch (i) {
            case 1:
                return "completeTmdbAuth";

            case 2:
                return "cancelTmdbAuth";

            case 3:
                return "startTmdbAuth";

            case 5:
                return "signOutTrakt";

            default:
                return "signOutTmdb";
        }
    }

    /**
     * Must stay in step with selectName: each id maps to the same method here, with a trailing ()V
     * signature.
     */
    private static String selectSignature(int i) {
        switch (i) {
            case 1:
                return "completeTmdbAuth()V";

            case 2:
                return "cancelTmdbAuth()V";

            case 3:
                return "startTmdbAuth()V";

            case 5:
                return "signOutTrakt()V";

            default:
                return "signOutTmdb()V";
        }
    }

    @Override
    public final Object e() {
        // unit stays null and is returned only by case 19 when the source ordinal is neither 0 nor
        // 1; every other path returns Unit.INSTANCE.
        kotlin.Unit unit = null;
        kotlin.Unit unit2 = Unit.INSTANCE;
        wj3 options;

        switch (this.caseId) {
            case 0:
                // Cases 0, 5 and 7 all use AuthStartCoroutine, told apart only by its last
                // argument: 10, 11 and 12.
                KodiSettingsViewModel settingsViewModel = (KodiSettingsViewModel) this.i;
                // getClass only forces a NullPointerException on a null receiver before it is
                // used.
                settingsViewModel.getClass();
                bo.G(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new AuthStartCoroutine(settingsViewModel, null, 10), 3);
                return unit2;

            case 1:
                KodiSettingsViewModel settingsViewModel2 = (KodiSettingsViewModel) this.i;
                settingsViewModel2.getClass();
                bo.G(ViewModelKt.getViewModelScope(settingsViewModel2), null, null, new CompleteTmdbAuthTask(settingsViewModel2, null), 3);
                return unit2;

            case 2:
                // Each pass reads getValue, builds a copy with KodiSettingsState.copy and returns
                // only once options.i(old, new) returns true; a false result starts over from a
                // fresh read.
                options = ((KodiSettingsViewModel) this.i).state;
                Object value2;
                while (true) {
                    value2 = options.getValue();
                    KodiSettingsState state = (KodiSettingsState) value2;
                    KodiSettingsState kodiSettingsStateA = KodiSettingsState.copy(state, null, null, null, null, false, false, null, false, null, false, false, false, false, null, null, null, false, false, false, null, null, null, false, false, false, null, null, null, null, false, false, false, null, null, null, null, -3073, 63);

                    if (options.i(value2, kodiSettingsStateA)) {
                        return unit2;
                    }
                }

            case 3:
                // Case 3 passes SettingsCoroutine with 3 and case 8 passes BackgroundCoroutine
                // with 6; like every case but 7, they discard what bo.G returns.
                KodiSettingsViewModel settingsViewModel3 = (KodiSettingsViewModel) this.i;
                settingsViewModel3.getClass();
                bo.G(ViewModelKt.getViewModelScope(settingsViewModel3), null, null, new SettingsCoroutine(settingsViewModel3, null, 3), 3);
                return unit2;

            case 4:
                SyncViewModel syncViewModel = (SyncViewModel) this.i;
                syncViewModel.getClass();
                bo.G(ViewModelKt.getViewModelScope(syncViewModel), null, null, new SyncCacheCoroutine(syncViewModel, null, 5), 3);
                return unit2;

            case 5:
                KodiSettingsViewModel settingsViewModel4 = (KodiSettingsViewModel) this.i;
                settingsViewModel4.getClass();
                bo.G(ViewModelKt.getViewModelScope(settingsViewModel4), null, null, new AuthStartCoroutine(settingsViewModel4, null, 11), 3);
                return unit2;

            case 6:
                KodiSettingsViewModel settingsViewModel5 = (KodiSettingsViewModel) this.i;
                // Any running scan is cancelled before the state is reset, so it cannot write
                // into the reset state afterwards.
                kotlinx.coroutines.Job job = settingsViewModel5.scanJob;
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                // Same loop as case 2, but with -641 where case 2 passes -3073.
                options = settingsViewModel5.state;
                Object value3;
                while (true) {
                    value3 = options.getValue();
                    KodiSettingsState state2 = (KodiSettingsState) value3;
                    KodiSettingsState kodiSettingsStateA2 = KodiSettingsState.copy(state2, null, null, null, null, false, false, null, false, null, false, false, false, false, null, null, null, false, false, false, null, null, null, false, false, false, null, null, null, null, false, false, false, null, null, null, null, -641, 63);

                    if (options.i(value3, kodiSettingsStateA2)) break;
                }
                return unit2;

            case 7:
                KodiSettingsViewModel settingsViewModel6 = (KodiSettingsViewModel) this.i;
                kotlinx.coroutines.Job job2 = settingsViewModel6.scanJob;
                if (job2 != null) {
                    job2.cancel((java.util.concurrent.CancellationException) null);
                }
                options = settingsViewModel6.state;
                Object value4;
                while (true) {
                    value4 = options.getValue();
                    KodiSettingsState state3 = (KodiSettingsState) value4;
                    // Unlike case 6, this copy puts true, CoroutineErrors.DEFAULT and true into
                    // three of its slots and passes -897.
                    KodiSettingsState kodiSettingsStateA3 =
                            KodiSettingsState.copy(state3, null, null, null, null, false, false, null, true, CoroutineErrors.DEFAULT, true, false, false, false, null, null, null, false, false, false, null, null, null, false, false, false, null, null, null, null, false, false, false, null, null, null, null, -897, 63);

                    // The state is replaced before the new job is handed to bo.G, so the job
                    // starts only after the copy is in place.
                    if (options.i(value4, kodiSettingsStateA3)) break;
                }
                // The new job is kept in scanJob so that a later case 6 or 7 can cancel it.
                settingsViewModel6.scanJob = bo.G(ViewModelKt.getViewModelScope(settingsViewModel6), null, null, new AuthStartCoroutine(settingsViewModel6, null, 12), 3);
                return unit2;

            case 8:
                KodiSettingsViewModel settingsViewModel7 = (KodiSettingsViewModel) this.i;
                settingsViewModel7.getClass();
                bo.G(ViewModelKt.getViewModelScope(settingsViewModel7), null, null, new BackgroundCoroutine(settingsViewModel7, null, 6), 3);
                return unit2;

            case 9:
                // Cases 9 to 17 act on a BrowseViewModel; 11 and 13 both call retry, 14 and 15
                // both call reset, and 16 and 17 both call dismiss.
                BrowseViewModel browseViewModel = (BrowseViewModel) this.i;
                browseViewModel.refresh();
                return unit2;

            case 10:
                // Same retry loop on the BrowseViewModel state, with true in the twelfth slot
                // after the state passed to SearchState.copy.
                options = ((BrowseViewModel) this.i).state;
                Object value5;
                while (true) {
                    value5 = options.getValue();
                    SearchState state4 = (SearchState) value5;
                    SearchState listUiStateA =
                            SearchState.copy(state4, false, false, null, false, null, null, 0, null, 0, false, false, true, null, null, 14335);

                    if (options.i(value5, listUiStateA)) break;
                }
                return unit2;

            case 11:
                BrowseViewModel browseViewModel2 = (BrowseViewModel) this.i;
                browseViewModel2.retry();
                return unit2;

            case 12:
                BrowseViewModel browseViewModel3 = (BrowseViewModel) this.i;
                // Loads the next page only when not already loading and hasMore is set; e.g. page
                // 3 requests page 4 with the current query and true as the last argument.
                SearchState searchState = (SearchState) browseViewModel3.state.getValue();
                if (!searchState.isLoading && searchState.hasMore) {
                    browseViewModel3.loadPage(searchState.query, searchState.page + 1, true);
                }
                return unit2;

            case 13:
                BrowseViewModel browseViewModel4 = (BrowseViewModel) this.i;
                browseViewModel4.retry();
                return unit2;

            case 14:
                BrowseViewModel browseViewModel5 = (BrowseViewModel) this.i;
                browseViewModel5.reset();
                return unit2;

            case 15:
                BrowseViewModel browseViewModel6 = (BrowseViewModel) this.i;
                browseViewModel6.reset();
                return unit2;

            case 16:
                BrowseViewModel browseViewModel7 = (BrowseViewModel) this.i;
                browseViewModel7.dismiss();
                return unit2;

            case 17:
                BrowseViewModel browseViewModel8 = (BrowseViewModel) this.i;
                browseViewModel8.dismiss();
                return unit2;

            case 18:
                ((DetailsViewModel) this.i).refresh();
                return unit2;

            case 19:
                DetailsViewModel detailsViewModel = (DetailsViewModel) this.i;
                // The handoff entry for the current source is removed before the state update,
                // using the source read at that moment.
                Map handoffMap = detailsViewModel.handoffs;
                options = detailsViewModel.state;
                handoffMap.remove(((TorBoxUiState) options.getValue()).source);
                while (true) {
                    value5 = options.getValue();
                    TorBoxUiState uiState = (TorBoxUiState) value5;
                    TorBoxUiState torBoxUiStateA = TorBoxUiState.copy(uiState, null, false, true, null, null, null, null, null, false, 507);

                    if (options.i(value5, torBoxUiStateA)) {
                        break;
                    }
                }

                // The source is read again after the update. Ordinals 0 and 1 pass a
                // SourceRefreshJob carrying that ordinal to bo.G, and any other ordinal calls
                // h.c() and returns null instead of Unit.
                switch (((TorBoxUiState) options.getValue()).source.ordinal()) {
                    case 0:
                        bo.G(ViewModelKt.getViewModelScope(detailsViewModel), null, null, new SourceRefreshJob(detailsViewModel, null, 0), 3);
                        return unit2;

                    case 1:
                        bo.G(ViewModelKt.getViewModelScope(detailsViewModel), null, null, new SourceRefreshJob(detailsViewModel, null, 1), 3);
                        return unit2;

                    default:
                        h.c();
                        return unit;
                }

            case 20:
                // Same paging guard as case 12, passing page + 1, filter and sortOrder to loadPage
                // with true.
                CatalogViewModel catalogViewModel = (CatalogViewModel) this.i;
                CatalogUiState uiState2 = (CatalogUiState) catalogViewModel.state.getValue();
                if (!uiState2.isLoading && uiState2.hasMore) {
                    catalogViewModel.loadPage(uiState2.page + 1, uiState2.filter, uiState2.sortOrder, true);
                }
                return unit2;

            case 21:
                // Cases 21 to 28 and the default act on a ShowViewModel; 21 and 22 both call
                // cancelLikeList, and 23 and 24 both call cancelUnlikeList.
                ShowViewModel showViewModel = (ShowViewModel) this.i;
                showViewModel.cancelLikeList();
                return unit2;

            case 22:
                ShowViewModel showViewModel2 = (ShowViewModel) this.i;
                showViewModel2.cancelLikeList();
                return unit2;

            case 23:
                ShowViewModel showViewModel3 = (ShowViewModel) this.i;
                showViewModel3.cancelUnlikeList();
                return unit2;

            case 24:
                ShowViewModel showViewModel4 = (ShowViewModel) this.i;
                showViewModel4.cancelUnlikeList();
                return unit2;

            case 25:
                ShowViewModel showViewModel5 = (ShowViewModel) this.i;
                showViewModel5.reset();
                return unit2;

            case 26:
                ShowViewModel showViewModel6 = (ShowViewModel) this.i;
                showViewModel6.closeListSearch();
                return unit2;

            case 27:
                // Cases 27 and 28 use the same retry loop on TraktUiState, each setting a
                // different slot to true and passing its own trailing number (-1073741825 and
                // -134217729).
                options = ((ShowViewModel) this.i).state;
                Object value6;
                while (true) {
                    value6 = options.getValue();
                    TraktUiState state5 = (TraktUiState) value6;
                    TraktUiState traktUiStateA = TraktUiState.copy(state5, null, false, false, null, null, null, null, null, null, null, null, null, 0, false, false, null, null, null, null, null, null, null, null, null, 0, false, false, false, null, null, true, null, null, 0, false, false, false, false, null, null, -1073741825, 255);

                    if (options.i(value6, traktUiStateA)) return unit2;
                }

            case 28:
                options = ((ShowViewModel) this.i).state;
                while (true) {
                    value6 = options.getValue();
                    TraktUiState state6 = (TraktUiState) value6;
                    TraktUiState traktUiStateA2 = TraktUiState.copy(state6, null, false, false, null, null, null, null, null, null, null, null, null, 0, false, false, null, null, null, null, null, null, null, null, null, 0, false, false, true, null, null, false, null, null, 0, false, false, false, false, null, null, -134217729, 255);

                    if (options.i(value6, traktUiStateA2)) return unit2;
                }

            // Reached by any id not listed, not just 29. Like case 20, it pages only when not
            // loading and hasMore is set, but it passes sortOrder before filter to
            // LoadPageCoroutine.
            default:
                ShowViewModel showViewModel7 = (ShowViewModel) this.i;
                TraktUiState nvUiState = (TraktUiState) showViewModel7.state.getValue();
                if (!nvUiState.isLoading && nvUiState.hasMore) {
                    String str = nvUiState.filter;
                    String str2 = nvUiState.sortOrder;
                    int page = nvUiState.page + 1;
                    bo.G(ViewModelKt.getViewModelScope(showViewModel7), null, null, new LoadPageCoroutine(showViewModel7, str2, str, page, true, null), 3);
                }
                return unit2;
        }
    }

    /**
     * Any id is accepted here, but e casts i to the chosen case's type, so only ids whose case
     * expects KodiSettingsViewModel work with this constructor: 0 to 3 and 5 to 8.
     */
    public ViewModelMethodReference(KodiSettingsViewModel viewModel, int i) {
        super(0, 0, KodiSettingsViewModel.class, viewModel, selectName(i), selectSignature(i));
        this.caseId = i;
    }

    /**
     * Fixes caseId to 4, the only case that casts to SyncViewModel.
     */
    public ViewModelMethodReference(SyncViewModel syncViewModel) {
        super(0, 0, SyncViewModel.class, syncViewModel, "clearTraktCwCache", "clearTraktCwCache()V");
        this.caseId = 4;
    }

    /**
     * Takes every part explicitly; the superclass receives them reordered as arity, flags, owner,
     * receiver, name, signature.
     */
    public ViewModelMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseId = caseId;
    }
}
