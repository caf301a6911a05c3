/*
 * Renders the content of one navigation destination inside a Jetpack Compose composer. invoke
 * casts its arguments to the back stack entry and the composer, switches on $tag, reads any route
 * arguments the destination needs, and calls at most one screen function with navigation callbacks
 * and onAction. Each callback is memoized in the composer's remembered slots. It is rebuilt only
 * when owner changed (or, for the media detail tag, the mediaType string changed) or when the slot
 * is still empty, so screens receive stable lambda instances across recompositions. Tags 2, 3, 5
 * and 6 also obtain a view model from the current ViewModelOwner inside a replace group.
 */
package unnamed;

import kotlin.Unit;

import android.os.BaseBundle;

import com.calnevik.companion.data.model.BrowseRowConfig;
import com.calnevik.companion.data.model.MediaType;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** Content of a navigation destination; $tag selects which screen is shown. */
public final class BrowseRowContent implements Function4 {
    /**
     * Destination selector read by invoke: 0 shows MediaDetailScreen and 1 shows UserListScreen. 2
     * and 5 show MediaCatalogScreen for MOVIE and TV, and 3 and 6 show MediaHubScreen for MOVIE
     * and TV. 4 shows BrowseRowScreen with "movie", and any other value shows BrowseRowScreen with
     * "tv".
     */
    public final int $tag;
    /**
     * Captured by every callback built in invoke. composer.changedInstance(owner) compares it with
     * the instance recorded in the previous composition to decide whether remembered callbacks
     * must be rebuilt.
     */
    public final NavigationHandle owner;
    /**
     * Passed unchanged to whichever screen invoke shows, unlike the other callbacks, which are
     * built inside invoke around owner.
     */
    public final Function1 onAction;

    /**
     * All three fields are final, so an instance renders the same destination, with the same owner
     * and onAction, every time it is invoked.
     */
    public BrowseRowContent(NavigationHandle owner, Function1 onAction, int $tag) {
        this.$tag = $tag;
        this.owner = owner;
        this.onAction = onAction;
    }

    /**
     * entry supplies the route arguments and composer holds the remembered slots; each branch
     * returns after composing at most one screen.
     */
    @Override
    public final Object invoke(Object scope, Object entryArg, Object composerArg, Object changedArg) {
        // Stays null unless a view-model tag finds an owner and shows its screen; only tags 2, 3,
        // 5 and 6 return this variable.
        Unit result = null;
        // Marker the composer returns for a slot that has never been written. Comparing against it
        // makes the first composition build each callback even though nothing has changed yet.
        EmptySlot empty = ComposerDefaults.EMPTY;
        // Returned by tags 0, 1, 4 and the default branch even when a required argument is missing
        // and nothing was composed.
        Unit unit = Unit.INSTANCE;
        NavigationHandle owner = this.owner;
        BackStackEntry entry = (BackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // Within a tag, the remember blocks must run in the same order on every composition,
        // because rememberedValue reads slots by position. Inserting, removing or reordering one
        // block shifts which stored lambda each later block receives.
        switch ($tag) {
            case 0: {
                // Needs three arguments: mediaType, id and kind. If the bundle or any of them is
                // missing, or toIntOrNull returns null for id, the screen is skipped and Unit is
                // returned.
                BaseBundle arguments = entry.arguments();
                if (arguments != null) {
                    String mediaType = arguments.getString("mediaType");
                    if (mediaType != null) {
                        BaseBundle idArguments = entry.arguments();
                        if (idArguments != null) {
                            String idString = idArguments.getString("id");
                            if (idString != null) {
                                // id arrives as a string in the bundle and is converted here; only
                                // a non-null result is unboxed into mediaId.
                                Integer id = StringParsing.toIntOrNull(idString);
                                if (id != null) {
                                    int mediaId = id;
                                    BaseBundle kindArguments = entry.arguments();
                                    if (kindArguments != null) {
                                        String kind = kindArguments.getString("kind");
                                        if (kind != null) {
                                            // The back action depends only on owner; selector 13
                                            // is handed to NavigationLambda unchanged.
                                            boolean actionChanged = composer.changedInstance(owner);
                                            Object rememberedAction = composer.rememberedValue();
                                            if (actionChanged || rememberedAction == empty) {
                                                rememberedAction = new NavigationLambda(owner, 13);
                                                composer.updateRememberedValue(rememberedAction);
                                            }
                                            Function0 action = (Function0) rememberedAction;
                                            // These three callbacks also capture mediaType, so
                                            // they are keyed on it as well. The single | evaluates
                                            // both changed calls, so the composer records owner
                                            // and mediaType on every pass instead of skipping the
                                            // second check when the first is true.
                                            boolean firstChanged = composer.changedInstance(owner) | composer.changed(mediaType);
                                            Object rememberedFirst = composer.rememberedValue();
                                            if (firstChanged || rememberedFirst == empty) {
                                                // Selectors 0, 1 and 2 create three distinct
                                                // MediaNavigationCallbacks over the same owner and
                                                // mediaType; they are passed to MediaDetailScreen in
                                                // that order.
                                                rememberedFirst = new MediaNavigationCallback(owner, mediaType, 0);
                                                composer.updateRememberedValue(rememberedFirst);
                                            }
                                            Function1 firstCallback = (Function1) rememberedFirst;
                                            boolean secondChanged = composer.changedInstance(owner) | composer.changed(mediaType);
                                            Object rememberedSecond = composer.rememberedValue();
                                            if (secondChanged || rememberedSecond == empty) {
                                                rememberedSecond = new MediaNavigationCallback(owner, mediaType, 1);
                                                composer.updateRememberedValue(rememberedSecond);
                                            }
                                            Function1 secondCallback = (Function1) rememberedSecond;
                                            boolean thirdChanged = composer.changedInstance(owner) | composer.changed(mediaType);
                                            Object rememberedThird = composer.rememberedValue();
                                            if (thirdChanged || rememberedThird == empty) {
                                                rememberedThird = new MediaNavigationCallback(owner, mediaType, 2);
                                                composer.updateRememberedValue(rememberedThird);
                                            }
                                            // mediaId is the parsed integer and kind the raw
                                            // string; the null and the 0 fill the parameters after
                                            // onAction.
                                            DetailScreens.MediaDetailScreen(mediaType, mediaId, kind, action, firstCallback, secondCallback,
                                                    (Function1) rememberedThird, this.onAction, null, composer, 0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached both on success and on any missing argument, so a bad route shows
                // nothing rather than raising an error.
                return unit;
            }
            case 1: {
                BaseBundle arguments = entry.arguments();
                if (arguments != null) {
                    // slug and user are required; if either is missing, the screen is skipped.
                    String slug = arguments.getString("slug");
                    if (slug != null) {
                        BaseBundle userArguments = entry.arguments();
                        if (userArguments != null) {
                            String user = userArguments.getString("user");
                            if (user != null) {
                                BaseBundle nameArguments = entry.arguments();
                                String name;
                                // A missing bundle or a missing name does not skip the screen: the
                                // name falls back to an empty string before decoding.
                                if (nameArguments == null || (name = nameArguments.getString("name")) == null) {
                                    name = "";
                                }
                                String decodedName;
                                try {
                                    // The name is URL-encoded in the route. Decoding turns '+'
                                    // into a space and %XX escapes into UTF-8 characters, so
                                    // "My+List%21" becomes "My List!".
                                    decodedName = URLDecoder.decode(name, "UTF-8");
                                } catch (UnsupportedEncodingException e) {
                                    // Every Java platform must support UTF-8, so this branch is
                                    // not expected to run. sneakyThrow rethrows the checked
                                    // exception without a throws clause on invoke.
                                    throw sneakyThrow(e);
                                }
                                // All three callbacks here capture only owner, so owner is their
                                // only key; selectors 10, 27 and 28 are passed through unchanged.
                                boolean actionChanged = composer.changedInstance(owner);
                                Object rememberedAction = composer.rememberedValue();
                                if (actionChanged || rememberedAction == empty) {
                                    rememberedAction = new NavigationLambda(owner, 10);
                                    composer.updateRememberedValue(rememberedAction);
                                }
                                Function0 action = (Function0) rememberedAction;
                                boolean firstChanged = composer.changedInstance(owner);
                                Object rememberedFirst = composer.rememberedValue();
                                if (firstChanged || rememberedFirst == empty) {
                                    rememberedFirst = new NavigationCallback(owner, 27);
                                    composer.updateRememberedValue(rememberedFirst);
                                }
                                Function1 firstCallback = (Function1) rememberedFirst;
                                boolean secondChanged = composer.changedInstance(owner);
                                Object rememberedSecond = composer.rememberedValue();
                                if (secondChanged || rememberedSecond == empty) {
                                    rememberedSecond = new NavigationCallback(owner, 28);
                                    composer.updateRememberedValue(rememberedSecond);
                                }
                                // decodedName, not the raw route value, reaches the screen.
                                UiHelpers.UserListScreen(slug, user, decodedName, action, firstCallback, (Function1) rememberedSecond,
                                        this.onAction, null, composer, 0);
                            }
                        }
                    }
                }
                return unit;
            }
            case 2: {
                // Tag 5 mirrors this branch with several changes: TV instead of MOVIE, selectors
                // 11 to 14, TvCatalogViewModel, an extra three-argument callback, and 0 in place
                // of 64.
                MediaType type = MediaType.MOVIE;
                // Four owner-keyed callbacks, selectors 15 to 18, fill their slots in order before
                // the view-model group opens.
                boolean firstChanged = composer.changedInstance(owner);
                Object rememberedFirst = composer.rememberedValue();
                if (firstChanged || rememberedFirst == empty) {
                    rememberedFirst = new NavigationCallback(owner, 15);
                    composer.updateRememberedValue(rememberedFirst);
                }
                Function1 firstCallback = (Function1) rememberedFirst;
                boolean secondChanged = composer.changedInstance(owner);
                Object rememberedSecond = composer.rememberedValue();
                if (secondChanged || rememberedSecond == empty) {
                    rememberedSecond = new NavigationCallback(owner, 16);
                    composer.updateRememberedValue(rememberedSecond);
                }
                Function1 secondCallback = (Function1) rememberedSecond;
                boolean thirdChanged = composer.changedInstance(owner);
                Object rememberedThird = composer.rememberedValue();
                if (thirdChanged || rememberedThird == empty) {
                    rememberedThird = new NavigationCallback(owner, 17);
                    composer.updateRememberedValue(rememberedThird);
                }
                Function1 thirdCallback = (Function1) rememberedThird;
                boolean fourthChanged = composer.changedInstance(owner);
                Object rememberedFourth = composer.rememberedValue();
                if (fourthChanged || rememberedFourth == empty) {
                    rememberedFourth = new NavigationCallback(owner, 18);
                    composer.updateRememberedValue(rememberedFourth);
                }
                Function1 fourthCallback = (Function1) rememberedFourth;
                // Opens a replace group around the view-model lookup; the matching
                // composer.end(false) follows ViewModels.obtain. Tags 3, 5 and 6 use the same
                // group key.
                composer.startReplaceGroup(1729797275);
                // Reads the ViewModelOwner from the current composition. Without one, no view
                // model can be obtained, and illegalState is called with the message naming
                // LocalViewModelStoreOwner.
                ViewModelOwner viewModelOwner = ViewModelOwners.current(composer);
                if (viewModelOwner != null) {
                    // Owners that implement DefaultExtrasProvider pass their default extras to the
                    // view-model lookup; others get EmptyExtras.INSTANCE.
                    ExtrasBundle extras = viewModelOwner instanceof DefaultExtrasProvider
                            ? ((DefaultExtrasProvider) viewModelOwner).defaultExtras() : EmptyExtras.INSTANCE;
                    // Looks up the MovieCatalogViewModel class through ClassRegistry.FACTORY and
                    // asks ViewModels.obtain for an instance tied to viewModelOwner; the next
                    // lines cast it to CatalogViewModel.
                    BaseViewModel viewModel = ViewModels.obtain(ClassRegistry.FACTORY.classOf(MovieCatalogViewModel.class),
                            viewModelOwner, extras, composer);
                    composer.end(false);
                    CatalogViewModel catalogViewModel = (CatalogViewModel) viewModel;
                    // Passes null in the parameter where tag 5 passes its three-argument callback,
                    // and 64 where tag 5 passes 0; the 6 is the same in both.
                    MediaScreens.MediaCatalogScreen(type, firstCallback, secondCallback, thirdCallback, fourthCallback,
                            this.onAction, null, catalogViewModel, composer, 6, 64);
                    // Set only after the screen call, so result is Unit on this path.
                    result = unit;
                } else {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result;
            }
            case 3: {
                // Tag 6 mirrors this hub branch with TV, NavigationLambda selector 7, callback
                // selectors 20 to 22 and TvHubViewModel.
                MediaType type = MediaType.MOVIE;
                // Owner-keyed back action with selector 3, followed by three callbacks with
                // selectors 1 to 3.
                boolean actionChanged = composer.changedInstance(owner);
                Object rememberedAction = composer.rememberedValue();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new NavigationLambda(owner, 3);
                    composer.updateRememberedValue(rememberedAction);
                }
                Function0 action = (Function0) rememberedAction;
                boolean firstChanged = composer.changedInstance(owner);
                Object rememberedFirst = composer.rememberedValue();
                if (firstChanged || rememberedFirst == empty) {
                    rememberedFirst = new NavigationCallback(owner, 1);
                    composer.updateRememberedValue(rememberedFirst);
                }
                Function1 firstCallback = (Function1) rememberedFirst;
                boolean secondChanged = composer.changedInstance(owner);
                Object rememberedSecond = composer.rememberedValue();
                if (secondChanged || rememberedSecond == empty) {
                    rememberedSecond = new NavigationCallback(owner, 2);
                    composer.updateRememberedValue(rememberedSecond);
                }
                Function1 secondCallback = (Function1) rememberedSecond;
                boolean thirdChanged = composer.changedInstance(owner);
                Object rememberedThird = composer.rememberedValue();
                if (thirdChanged || rememberedThird == empty) {
                    rememberedThird = new NavigationCallback(owner, 3);
                    composer.updateRememberedValue(rememberedThird);
                }
                Function1 thirdCallback = (Function1) rememberedThird;
                composer.startReplaceGroup(1729797275);
                ViewModelOwner viewModelOwner = ViewModelOwners.current(composer);
                if (viewModelOwner != null) {
                    ExtrasBundle extras = viewModelOwner instanceof DefaultExtrasProvider
                            ? ((DefaultExtrasProvider) viewModelOwner).defaultExtras() : EmptyExtras.INSTANCE;
                    // Same lookup as in the catalog tags, but for MovieHubViewModel, which is cast
                    // to HubViewModel. The hub screen call takes no trailing null or second int.
                    BaseViewModel viewModel = ViewModels.obtain(ClassRegistry.FACTORY.classOf(MovieHubViewModel.class),
                            viewModelOwner, extras, composer);
                    composer.end(false);
                    HubViewModel hubViewModel = (HubViewModel) viewModel;
                    MediaHubScreens.MediaHubScreen(type, action, firstCallback, secondCallback, thirdCallback, this.onAction,
                            hubViewModel, composer, 6);
                    result = unit;
                } else {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result;
            }
            case 4: {
                BaseBundle arguments = entry.arguments();
                if (arguments != null) {
                    // rowConfigJson is required and must parse; if RowConfigParser.parse returns
                    // null, the branch composes nothing.
                    String rowConfigJson = arguments.getString("rowConfigJson");
                    if (rowConfigJson != null) {
                        BrowseRowConfig config = RowConfigParser.parse(rowConfigJson);
                        if (config != null) {
                            // NavigationLambda selector 4 and callback selectors 6 to 8, all keyed
                            // only on owner.
                            boolean actionChanged = composer.changedInstance(owner);
                            Object rememberedAction = composer.rememberedValue();
                            if (actionChanged || rememberedAction == empty) {
                                rememberedAction = new NavigationLambda(owner, 4);
                                composer.updateRememberedValue(rememberedAction);
                            }
                            Function0 action = (Function0) rememberedAction;
                            boolean firstChanged = composer.changedInstance(owner);
                            Object rememberedFirst = composer.rememberedValue();
                            if (firstChanged || rememberedFirst == empty) {
                                rememberedFirst = new NavigationCallback(owner, 6);
                                composer.updateRememberedValue(rememberedFirst);
                            }
                            Function1 firstCallback = (Function1) rememberedFirst;
                            boolean secondChanged = composer.changedInstance(owner);
                            Object rememberedSecond = composer.rememberedValue();
                            if (secondChanged || rememberedSecond == empty) {
                                rememberedSecond = new NavigationCallback(owner, 7);
                                composer.updateRememberedValue(rememberedSecond);
                            }
                            Function1 secondCallback = (Function1) rememberedSecond;
                            boolean thirdChanged = composer.changedInstance(owner);
                            Object rememberedThird = composer.rememberedValue();
                            if (thirdChanged || rememberedThird == empty) {
                                rememberedThird = new NavigationCallback(owner, 8);
                                composer.updateRememberedValue(rememberedThird);
                            }
                            // Apart from the selectors, the string "movie" is the only argument
                            // that differs from the default branch, which passes "tv"; the 48 is
                            // the same in both.
                            BrowseRowScreens.BrowseRowScreen(config, "movie", action, firstCallback, secondCallback,
                                    (Function1) rememberedThird, this.onAction, null, composer, 48);
                        }
                    }
                }
                return unit;
            }
            case 5: {
                // Like tag 2 but with TV, selectors 11 to 14 and a fifth remembered slot for the
                // three-argument callback.
                MediaType type = MediaType.TV;
                boolean firstChanged = composer.changedInstance(owner);
                Object rememberedFirst = composer.rememberedValue();
                if (firstChanged || rememberedFirst == empty) {
                    rememberedFirst = new NavigationCallback(owner, 11);
                    composer.updateRememberedValue(rememberedFirst);
                }
                Function1 firstCallback = (Function1) rememberedFirst;
                boolean secondChanged = composer.changedInstance(owner);
                Object rememberedSecond = composer.rememberedValue();
                if (secondChanged || rememberedSecond == empty) {
                    rememberedSecond = new NavigationCallback(owner, 12);
                    composer.updateRememberedValue(rememberedSecond);
                }
                Function1 secondCallback = (Function1) rememberedSecond;
                boolean thirdChanged = composer.changedInstance(owner);
                Object rememberedThird = composer.rememberedValue();
                if (thirdChanged || rememberedThird == empty) {
                    rememberedThird = new NavigationCallback(owner, 13);
                    composer.updateRememberedValue(rememberedThird);
                }
                Function1 thirdCallback = (Function1) rememberedThird;
                boolean fourthChanged = composer.changedInstance(owner);
                Object rememberedFourth = composer.rememberedValue();
                if (fourthChanged || rememberedFourth == empty) {
                    rememberedFourth = new NavigationCallback(owner, 14);
                    composer.updateRememberedValue(rememberedFourth);
                }
                Function1 fourthCallback = (Function1) rememberedFourth;
                // TripleArgCallback with selector 1 is the only Function3 built in invoke; it
                // fills the parameter that tag 2 leaves null.
                boolean tripleChanged = composer.changedInstance(owner);
                Object rememberedTriple = composer.rememberedValue();
                if (tripleChanged || rememberedTriple == empty) {
                    rememberedTriple = new TripleArgCallback(owner, 1);
                    composer.updateRememberedValue(rememberedTriple);
                }
                Function3 tripleCallback = (Function3) rememberedTriple;
                composer.startReplaceGroup(1729797275);
                ViewModelOwner viewModelOwner = ViewModelOwners.current(composer);
                if (viewModelOwner != null) {
                    ExtrasBundle extras = viewModelOwner instanceof DefaultExtrasProvider
                            ? ((DefaultExtrasProvider) viewModelOwner).defaultExtras() : EmptyExtras.INSTANCE;
                    // Obtains a TvCatalogViewModel the same way tag 2 obtains a
                    // MovieCatalogViewModel.
                    BaseViewModel viewModel = ViewModels.obtain(ClassRegistry.FACTORY.classOf(TvCatalogViewModel.class),
                            viewModelOwner, extras, composer);
                    composer.end(false);
                    CatalogViewModel catalogViewModel = (CatalogViewModel) viewModel;
                    // Passes tripleCallback and 0 where tag 2 passes null and 64.
                    MediaScreens.MediaCatalogScreen(type, firstCallback, secondCallback, thirdCallback, fourthCallback,
                            this.onAction, tripleCallback, catalogViewModel, composer, 6, 0);
                    result = unit;
                } else {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result;
            }
            case 6: {
                MediaType type = MediaType.TV;
                // Owner-keyed back action with selector 7, then callbacks 20 to 22, in the same
                // slot order as tag 3.
                boolean actionChanged = composer.changedInstance(owner);
                Object rememberedAction = composer.rememberedValue();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new NavigationLambda(owner, 7);
                    composer.updateRememberedValue(rememberedAction);
                }
                Function0 action = (Function0) rememberedAction;
                boolean firstChanged = composer.changedInstance(owner);
                Object rememberedFirst = composer.rememberedValue();
                if (firstChanged || rememberedFirst == empty) {
                    rememberedFirst = new NavigationCallback(owner, 20);
                    composer.updateRememberedValue(rememberedFirst);
                }
                Function1 firstCallback = (Function1) rememberedFirst;
                boolean secondChanged = composer.changedInstance(owner);
                Object rememberedSecond = composer.rememberedValue();
                if (secondChanged || rememberedSecond == empty) {
                    rememberedSecond = new NavigationCallback(owner, 21);
                    composer.updateRememberedValue(rememberedSecond);
                }
                Function1 secondCallback = (Function1) rememberedSecond;
                boolean thirdChanged = composer.changedInstance(owner);
                Object rememberedThird = composer.rememberedValue();
                if (thirdChanged || rememberedThird == empty) {
                    rememberedThird = new NavigationCallback(owner, 22);
                    composer.updateRememberedValue(rememberedThird);
                }
                Function1 thirdCallback = (Function1) rememberedThird;
                composer.startReplaceGroup(1729797275);
                ViewModelOwner viewModelOwner = ViewModelOwners.current(composer);
                if (viewModelOwner != null) {
                    ExtrasBundle extras = viewModelOwner instanceof DefaultExtrasProvider
                            ? ((DefaultExtrasProvider) viewModelOwner).defaultExtras() : EmptyExtras.INSTANCE;
                    // Uses TvHubViewModel in place of tag 3's MovieHubViewModel; both are cast to
                    // HubViewModel.
                    BaseViewModel viewModel = ViewModels.obtain(ClassRegistry.FACTORY.classOf(TvHubViewModel.class),
                            viewModelOwner, extras, composer);
                    composer.end(false);
                    HubViewModel hubViewModel = (HubViewModel) viewModel;
                    MediaHubScreens.MediaHubScreen(type, action, firstCallback, secondCallback, thirdCallback, this.onAction,
                            hubViewModel, composer, 6);
                    result = unit;
                } else {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result;
            }
            // Any tag other than 0 to 6 lands here and shows the TV browse row, parsing
            // rowConfigJson exactly as tag 4 does.
            default: {
                BaseBundle arguments = entry.arguments();
                if (arguments != null) {
                    String rowConfigJson = arguments.getString("rowConfigJson");
                    if (rowConfigJson != null) {
                        BrowseRowConfig config = RowConfigParser.parse(rowConfigJson);
                        if (config != null) {
                            // NavigationLambda selector 9 and callback selectors 24 to 26, each
                            // keyed only on owner.
                            boolean actionChanged = composer.changedInstance(owner);
                            Object rememberedAction = composer.rememberedValue();
                            if (actionChanged || rememberedAction == empty) {
                                rememberedAction = new NavigationLambda(owner, 9);
                                composer.updateRememberedValue(rememberedAction);
                            }
                            Function0 action = (Function0) rememberedAction;
                            boolean firstChanged = composer.changedInstance(owner);
                            Object rememberedFirst = composer.rememberedValue();
                            if (firstChanged || rememberedFirst == empty) {
                                rememberedFirst = new NavigationCallback(owner, 24);
                                composer.updateRememberedValue(rememberedFirst);
                            }
                            Function1 firstCallback = (Function1) rememberedFirst;
                            boolean secondChanged = composer.changedInstance(owner);
                            Object rememberedSecond = composer.rememberedValue();
                            if (secondChanged || rememberedSecond == empty) {
                                rememberedSecond = new NavigationCallback(owner, 25);
                                composer.updateRememberedValue(rememberedSecond);
                            }
                            Function1 secondCallback = (Function1) rememberedSecond;
                            boolean thirdChanged = composer.changedInstance(owner);
                            Object rememberedThird = composer.rememberedValue();
                            if (thirdChanged || rememberedThird == empty) {
                                rememberedThird = new NavigationCallback(owner, 26);
                                composer.updateRememberedValue(rememberedThird);
                            }
                            // "tv" here, against "movie" in tag 4.
                            BrowseRowScreens.BrowseRowScreen(config, "tv", action, firstCallback, secondCallback,
                                    (Function1) rememberedThird, this.onAction, null, composer, 48);
                        }
                    }
                }
                return unit;
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e), so
        // Java treats the branch as ending.
        throw (T) thrown;
    }
}
