/*
 * Composable two-argument lambda for a top bar, with the variant chosen by kind. Kind 0 (the
 * MutableState constructor) draws the title text, and kind 1 (the ShowViewModel constructor) draws
 * at most one action icon. In both variants selectedListName takes priority over searchLists. Each
 * run either skips when the composer allows it or emits its content, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TopBarContent implements Function2 {
    public final int kind;
    public final Object state;
    public final boolean searchLists;
    public final boolean selectedListName;

    public TopBarContent(boolean selectedListName, ShowViewModel state, boolean searchLists) {
        this.kind = 1;
        this.selectedListName = selectedListName;
        this.state = state;
        this.searchLists = searchLists;
    }

    public TopBarContent(boolean selectedListName, boolean searchLists, MutableState state) {
        this.kind = 0;
        this.selectedListName = selectedListName;
        this.searchLists = searchLists;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean searchLists = this.searchLists;
        Object state = this.state;
        boolean selectedListName = this.selectedListName;
        switch (kind) {
            case 0:
                ReadableState uiState = (MutableState) state;
                Composer composer = (Composer) composerArg;
                // Skips only when the low two bits of the changed argument are 2 and the composer
                // reports it may skip.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Title choice: selectedListName shows the selected list's name from
                    // TraktUiState, otherwise searchLists shows Search Lists, otherwise the fixed
                    // default title.
                    TextLabel.text(selectedListName ? ((TraktUiState) uiState.getValue()).selectedListName : searchLists ? "Search Lists" : "Trakt", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return unit;
            default:
                ShowViewModel viewModel = (ShowViewModel) state;
                Composer composer2 = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
                    if (selectedListName) {
                        composer2.startReplaceGroup(-1175663467);
                        // The method reference is rebuilt only when the view model instance
                        // changes or nothing is remembered yet, so the button keeps one action
                        // across recompositions.
                        boolean changed = composer2.changedInstance(viewModel);
                        Object clearAction = composer2.rememberedValue();
                        if (changed || clearAction == emptyMarker) {
                            MethodReferenceAction reference = new MethodReferenceAction(0, viewModel, ShowViewModel.class, "clearListItems", "clearListItems()V", 0, 25);
                            composer2.updateRememberedValue(reference);
                            clearAction = reference;
                        }
                        // The remembered reference is cast to Function0 and becomes the click
                        // handler of an icon button showing the clear icon.
                        FileActionsSection.iconButton((Function0) (KFunction) clearAction, null, false, null, DialogCallbacks.CLEAR_ICON, composer2, 196608, 30);
                        composer2.endGroup(false);
                    } else {
                        if (searchLists) {
                            composer2.startReplaceGroup(-1175492812);
                            boolean changed2 = composer2.changedInstance(viewModel);
                            Object closeAction = composer2.rememberedValue();
                            if (changed2 || closeAction == emptyMarker) {
                                MethodReferenceAction reference2 = new MethodReferenceAction(0, viewModel, ShowViewModel.class, "closeListSearch", "closeListSearch()V", 0, 26);
                                composer2.updateRememberedValue(reference2);
                                closeAction = reference2;
                            }
                            FileActionsSection.iconButton((Function0) (KFunction) closeAction, null, false, null, DialogCallbacks.CLOSE_ICON, composer2, 196608, 30);
                        } else {
                            // With neither flag set, an empty group still opens, so the shared
                            // endGroup below closes something in every branch.
                            composer2.startReplaceGroup(-1183103188);
                        }
                        // Closes whichever of the two groups above was opened.
                        composer2.endGroup(false);
                    }
                }
                return unit;
        }
    }
}
