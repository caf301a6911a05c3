/*
 * Draws the action buttons for one row as a two-argument composable, with kind choosing the
 * layout. Kinds 0 and 1 emit a centered layout node holding a primary action for a download or
 * file, plus a second action when the filename or path has a value. Kind 2 shows one action for a
 * history entry, through onDismiss for movies and through extra for episodes. Any other kind shows
 * one action for a list item when the movie in extra has a TMDB id. Each action object is rebuilt
 * only when the values it captures change or nothing is stored yet.
 */
package unnamed;

import kotlin.Unit;

import com.calnevik.companion.data.model.RdDownload;
import com.calnevik.companion.data.model.RdFile;
import com.calnevik.companion.data.model.TraktHistoryEntry;
import com.calnevik.companion.data.model.TraktIds;
import com.calnevik.companion.data.model.TraktListItem;
import com.calnevik.companion.data.model.TraktMovie;
import com.calnevik.companion.data.model.TraktShow;
import kotlin.jvm.internal.Intrinsics;

/** @noinspection ALL*/
public final class ListActionComposables implements Function2 {
    /**
     * Selects the branch in invoke; the first two constructors fix it at 3 and 2, and the third
     * takes it from the caller.
     */
    public final int kind;
    /**
     * Holds the row's data: an RdDownload for kind 0, an RdFile for kind 1, a TraktHistoryEntry
     * for kind 2 and a TraktListItem otherwise. invoke casts it without checking, so a mismatch
     * fails with ClassCastException.
     */
    public final Object payload;
    /**
     * Holds the second callback for kinds 0 to 2 and the TraktMovie for the list-item kind.
     */
    public final Object extra;
    public final Function1 onDismiss;

    /**
     * Note the argument order: the movie lands in extra and the list item in payload.
     */
    public ListActionComposables(TraktMovie movie, Function1 onDismiss, TraktListItem item) {
        kind = 3;
        this.extra = movie;
        this.onDismiss = onDismiss;
        this.payload = item;
    }

    public ListActionComposables(TraktHistoryEntry entry, Function1 onDismiss, Function1 extra) {
        kind = 2;
        this.payload = entry;
        this.onDismiss = onDismiss;
        this.extra = extra;
    }

    /**
     * Used for kinds 0 and 1 among others; the caller must pass a payload and extra whose types
     * match kind.
     */
    public ListActionComposables(Function1 onDismiss, Object payload, Function1 extra, int kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind){
            case 0: {
                Composer composer = (Composer) composerArg;

                // Bypassed only when the low two bits of the flag word are exactly 2 and
                // composer.C() returns true. For example 2 & 3 = 2 may bypass, while a flag word
                // of 0 or 1 always draws.
                if (((((Number) changedArg).intValue() & 3) != 2 || !composer.C())) {
                    RdDownload download = (RdDownload) this.payload;
                    Function1 secondaryAction = (Function1) this.extra;
                    // Child actions are placed through a measure policy built with
                    // Alignment.CENTER.
                    MeasurePolicy measurePolicy = MeasureLayout.create(Placeholders.DEFAULT, Alignment.CENTER, composer, 0);
                    int keyHash = composer.P;
                    CompositionLocalMap localMap = composer.m();
                    Modifier2 modifier = CoroutineAwait.materialize(composer, ColorScheme.DEFAULT);
                    ComposeUiNode.CONSTRUCTOR.getClass();
                    ProvidableCompositionLocal nodeFactory = ComposeUiNodeSetters.LOCAL_PROVIDER;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }

                    ComposableFunctions.set(composer, ComposeUiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    ComposableFunctions.set(composer, ComposeUiNodeSetters.SET_LOCAL_MAP, localMap);
                    Modifier3 setKeyHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY;
                    // The composite key hash is written only when composer.O is set or the stored
                    // value differs from composer.P, so an unchanged hash is not written again.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        ComposeRecomposer.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }

                    ComposableFunctions.set(composer, ComposeUiNodeSetters.SET_COROUTINE_SCOPE, modifier);
                    // Uses | rather than ||, so composer.f is called for both values even when the
                    // first already reports a change.
                    boolean changed = composer.f(this.onDismiss) | composer.f(download);
                    Object primary = composer.L();
                    if (changed || primary == ComposerDefaults.EMPTY) {
                        DownloadLambda action = new DownloadLambda(this.onDismiss, download, 0);
                        composer.e0(action);
                        primary = action;
                    }

                    FileActionsSection.showAction((Function0) primary, null, false, null, ActionIcons.PRIMARY, composer, 196608, 30);
                    // The second action appears only for downloads with a filename; each path
                    // passes its own constant to composer.U.
                    if (Strings.hasValue(download.getFilename())) {
                        composer.U(-507105154);
                        boolean secondaryChanged = composer.f(secondaryAction) | composer.f(download);
                        Object secondary = composer.L();
                        if (secondaryChanged || secondary == ComposerDefaults.EMPTY) {
                            DownloadLambda action = new DownloadLambda(secondaryAction, download, 1);
                            composer.e0(action);
                            secondary = action;
                        }

                        FileActionsSection.showAction((Function0) secondary, null, false, null, ActionIcons.SECONDARY, composer, 196608, 30);
                    } else {
                        composer.U(-520711457);
                    }

                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if (((((Number) changedArg).intValue() & 3) != 2 || !composer.C())) {
                    RdFile file = (RdFile) this.payload;
                    Function1 secondaryAction = (Function1) this.extra;
                    MeasurePolicy measurePolicy = MeasureLayout.create(Placeholders.DEFAULT, Alignment.CENTER, composer, 0);
                    int keyHash = composer.P;
                    CompositionLocalMap localMap = composer.m();
                    Modifier2 modifier = CoroutineAwait.materialize(composer, ColorScheme.DEFAULT);
                    ComposeUiNode.CONSTRUCTOR.getClass();
                    ProvidableCompositionLocal nodeFactory = ComposeUiNodeSetters.LOCAL_PROVIDER;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }

                    ComposableFunctions.set(composer, ComposeUiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    ComposableFunctions.set(composer, ComposeUiNodeSetters.SET_LOCAL_MAP, localMap);
                    Modifier3 setKeyHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        ComposeRecomposer.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }

                    ComposableFunctions.set(composer, ComposeUiNodeSetters.SET_COROUTINE_SCOPE, modifier);
                    // Same pattern as kind 0, but the actions are FileLambda objects over the
                    // RdFile, and the second one depends on the file path instead of a filename.
                    boolean changed = composer.f(this.onDismiss) | composer.f(file);
                    Object primary = composer.L();
                    if (changed || primary == ComposerDefaults.EMPTY) {
                        FileLambda action = new FileLambda(this.onDismiss, file, 0);
                        composer.e0(action);
                        primary = action;
                    }

                    FileActionsSection.showAction((Function0) primary, null, false, null, ActionIcons.FILE_PRIMARY, composer, 196608, 30);
                    if (Strings.hasValue(file.getPath())) {
                        composer.U(-1983377911);
                        boolean secondaryChanged = composer.f(secondaryAction) | composer.f(file);
                        Object secondary = composer.L();
                        if (secondaryChanged || secondary == ComposerDefaults.EMPTY) {
                            FileLambda action = new FileLambda(secondaryAction, file, 1);
                            composer.e0(action);
                            secondary = action;
                        }

                        FileActionsSection.showAction((Function0) secondary, null, false, null, ActionIcons.FILE_SECONDARY, composer, 196608, 30);
                    } else {
                        composer.U(-1995020612);
                    }

                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.P();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Function1 episodeAction = (Function1) this.extra;
                TraktHistoryEntry entry = (TraktHistoryEntry) this.payload;
                if (((changedFlags & 3) != 2 || !composer.C())) {
                    // Only the types "movie" and "episode" draw anything; for any other type,
                    // including null, neither composer.U nor composer.p is called.
                    String type = entry.getType();
                    boolean isMovie = Intrinsics.areEqual(type, "movie");
                    // tmdbId stays null unless every link in the chain is present: the movie or
                    // show, its ids and the TMDB id.
                    Integer tmdbId = null;
                    if (isMovie) {
                        TraktMovie movie = entry.getMovie();
                        if (movie != null) {
                            TraktIds ids = movie.getIds();
                            if (ids != null) {
                                tmdbId = ids.getTmdb();
                            }
                        }
                        if (tmdbId != null) {
                            composer.U(-1939113370);
                            boolean changed = composer.f(this.onDismiss) | composer.f(entry);
                            Object action = composer.L();
                            if (changed || action == ComposerDefaults.EMPTY) {
                                // Movie rows capture onDismiss with flag 0, while episode rows
                                // capture extra with flag 1.
                                action = new EntryAction(this.onDismiss, entry, 0);
                                composer.e0(action);
                            }

                            FileActionsSection.showAction((Function0) action, null, false, null, DialogCallbacks.MOVIE_ACTION, composer, 196608, 30);
                        } else {
                            composer.U(-1975959505);
                        }

                        composer.p(false);
                    } else if (Intrinsics.areEqual(type, "episode")) {
                        TraktShow show = entry.getShow();
                        if (show != null) {
                            TraktIds ids = show.getIds();
                            if (ids != null) {
                                tmdbId = ids.getTmdb();
                            }
                        }
                        // An episode row needs both a show TMDB id and a non-null episode; for
                        // example, a show with an id but no episode falls to the else branch.
                        if (tmdbId != null && entry.getEpisode() != null) {
                            composer.U(-1938753212);
                            boolean changed = composer.f(episodeAction) | composer.f(entry);
                            Object action = composer.L();
                            if (changed || action == ComposerDefaults.EMPTY) {
                                action = new EntryAction(episodeAction, entry, 1);
                                composer.e0(action);
                            }

                            FileActionsSection.showAction((Function0) action, null, false, null, DialogCallbacks.EPISODE_ACTION, composer, 196608, 30);
                        } else {
                            // Same constant as the movie else branch, so both empty cases pass one
                            // value to composer.U.
                            composer.U(-1975959505);
                        }

                        composer.p(false);
                    }
                } else {
                    composer.P();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                TraktListItem item = (TraktListItem) this.payload;
                if (((changedFlags & 3) != 2 || !composer.C())) {
                    // The action appears only when the ids and their TMDB value are both non-null;
                    // a null movie in extra throws here.
                    if (((TraktMovie) this.extra).getIds() != null && ((TraktMovie) this.extra).getIds().getTmdb() != null) {
                        composer.U(1000814598);
                        boolean changed = composer.f(this.onDismiss) | composer.f(item);
                        Object action = composer.L();
                        if (changed || action == ComposerDefaults.EMPTY) {
                            // ListItemAction takes 10 as its first argument and false as its last;
                            // only onDismiss and the item are checked for rebuilding.
                            action = new ListItemAction(10, this.onDismiss, item, false);
                            composer.e0(action);
                        }

                        FileActionsSection.showAction((Function0) action, null, false, null, DialogCallbacks.LIST_ITEM_ACTION, composer, 196608, 30);
                    } else {
                        composer.U(973012558);
                    }

                    composer.p(false);
                } else {
                    composer.P();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
