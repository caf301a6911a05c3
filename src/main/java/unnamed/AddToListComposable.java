/*
 * Renders one list-picker section as a three-argument composable: a heading, then a padded section
 * whose content is a remembered AddToListAction built from the constructor's values. listType
 * picks the branch. 0 shows the TMDB heading and builds the action with a final argument of 1. Any
 * other value shows the Trakt heading and builds it with a final argument of 0. Each call casts
 * its arguments to a settings scope, a Composer and an Integer flag word, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class AddToListComposable implements ComposableFunction3 {
    public final int listType;
    public final ApiClient listState;
    public final ListsViewModel listRef;
    public final int mediaId;
    public final String mediaTitle;
    public final Function0 onDismiss;
    public final MutableState sheetShown;

    /**
     * Stores the values both branches read on every call; sheetShown goes into each new action but
     * plays no part in deciding whether one is rebuilt.
     */
    public AddToListComposable(MutableState listState, ListsViewModel listRef, int mediaId, String mediaTitle, Function0 onDismiss, MutableState sheetShown, int listType) {
        this.listType = listType;
        this.listState = listState;
        this.listRef = listRef;
        this.mediaId = mediaId;
        this.mediaTitle = mediaTitle;
        this.onDismiss = onDismiss;
        this.sheetShown = sheetShown;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int listType = this.listType;
        switch(listType){
            case 0: {
                KodiSettingsScope scope = (KodiSettingsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // getClass() throws a NullPointerException when the scope is null, before anything
                // is drawn.
                scope.getClass();
                // The body is bypassed only when bits 1 and 16 of changed read exactly 16 and
                // composer.C() returns true; then composer.P() runs instead. For example changed =
                // 16 gives 16 & 17 = 16, so the outcome depends on composer.C(), while changed =
                // 17 gives 17 and always draws.
                if (((changed & 17) != 16 || !composer.C())) {
                    // The heading takes its color from the ThemeState held under
                    // Locals.CONTENT_COLOR, so it follows whatever content color is in effect.
                    TextColor textColor = ((ThemeState) composer.k(Locals.CONTENT_COLOR)).color;
                    TextLabel.show("Add to TMDB List", androidx.compose.foundation.layout.a.l(ColorScheme.DEFAULT, 16.0F, 8.0F), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textColor, composer, 54, 0, 65532);
                    PaddingValues padding = androidx.compose.foundation.layout.a.c(16.0F);
                    // Only listState, listRef, mediaId, mediaTitle and onDismiss are checked here. A
                    // new action is built when any of them changed or the stored value is
                    // ComposerDefaults.EMPTY. Otherwise the value from composer.L() is reused.
                    boolean argsChanged = composer.f(this.listState);
                    argsChanged |= composer.h(this.listRef);
                    argsChanged |= composer.d(this.mediaId);
                    argsChanged |= composer.f(this.mediaTitle);
                    argsChanged |= composer.f(this.onDismiss);
                    Object content = composer.L();
                    if (argsChanged || content == ComposerDefaults.EMPTY) {
                        AddToListAction action = new AddToListAction(this.listState, this.listRef, this.mediaId, this.mediaTitle, this.onDismiss, this.sheetShown, 1);
                        composer.e0(action);
                        content = action;
                    }

                    // The remembered action is passed as the section's content lambda, so the
                    // section keeps the same instance until one of the checked values changes.
                    ComposableFunctions.Section(null, null, padding, null, null, null, false, (Function1) content, composer, 384, 251);
                } else {
                    composer.P();
                }

                return Unit.INSTANCE;
            }
            default: {
                KodiSettingsScope scope = (KodiSettingsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // Same test as the TMDB branch: changed = 16 may bypass the body, and any value
                // whose low bits differ always draws.
                if (((changed & 17) != 16 || !composer.C())) {
                    TextColor textColor = ((ThemeState) composer.k(Locals.CONTENT_COLOR)).color;
                    TextLabel.show("Add to Trakt List", androidx.compose.foundation.layout.a.l(ColorScheme.DEFAULT, 16.0F, 8.0F), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textColor, composer, 54, 0, 65532);
                    PaddingValues padding = androidx.compose.foundation.layout.a.c(16.0F);
                    boolean argsChanged = composer.f(this.listState);
                    argsChanged |= composer.h(this.listRef);
                    argsChanged |= composer.d(this.mediaId);
                    argsChanged |= composer.f(this.mediaTitle);
                    argsChanged |= composer.f(this.onDismiss);
                    Object content = composer.L();
                    if (argsChanged || content == ComposerDefaults.EMPTY) {
                        // The final argument 0 here, against 1 in the TMDB branch, is the only
                        // difference in the action the two branches build.
                        AddToListAction action = new AddToListAction(this.listState, this.listRef, this.mediaId, this.mediaTitle, this.onDismiss, this.sheetShown, 0);
                        composer.e0(action);
                        content = action;
                    }

                    ComposableFunctions.Section(null, null, padding, null, null, null, false, (Function1) content, composer, 384, 251);
                } else {
                    composer.P();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
