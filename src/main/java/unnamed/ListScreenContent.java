/*
 * Renders one of two Compose bodies from a single ComposableFunction3, chosen by switchState,
 * which each constructor fixes. The list body (state 0) remembers a selection handler keyed on the
 * map and both callbacks, plus a state provider built once, and passes them with the list to
 * FileActionsSection.ListContent. The screen body (state 1) emits a layout node and reads
 * HomeUiState from stateFlow. It then shows the own-list view, the search view, or a tab row
 * followed by a loading indicator, an error with retry, or pull-to-refresh content. Fields are
 * typed loosely and cast back in invoke according to the mode.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ListScreenContent implements ComposableFunction3 {
    /**
     * Holds the item-type Map in state 0 and, in state 1, the ComposableFunction3 that is handed
     * to PullRefreshContent.
     */
    public final Object payload;
    /**
     * Holds the List in state 0 and the ShowViewModel in state 1, cast back in the matching branch
     * of invoke.
     */
    public final Object content;
    public final boolean isOwnList;
    public final boolean isSearching;
    /**
     * In state 0 it is a Function0 passed to ListContent; in state 1 it is a Function1 passed only
     * to OwnListContent as its retry callback.
     */
    public final FunctionBase onRetry;
    public final Function1 onSelect;
    public final Function1 onAction;
    /**
     * In state 1 every screen value is read from its HomeUiState; in state 0 it is only captured
     * by the remembered StateProvider.
     */
    public final MutableState stateFlow;
    // Selects which of the two composable bodies in invoke() this instance renders
    public final int switchState;

    /**
     * Sets state 1, the full screen body. The view model goes into content and the composable
     * lambda into payload, so parameter order differs from field order.
     */
    public ListScreenContent(boolean isOwnList, ShowViewModel showViewModel, Function1 onSelect, Function1 onAction, Function1 onRetry, boolean isSearching, MutableState stateFlow, ComposableFunction3 composableLambdaImpl) {
        this.switchState = 1;
        this.isOwnList = isOwnList;
        this.content = showViewModel;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onRetry = onRetry;
        this.isSearching = isSearching;
        this.stateFlow = stateFlow;
        this.payload = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        // Compared against each rememberedValue() result to detect a slot that has not been
        // written yet, which is what triggers building a value the first time.
        EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
        Object payload = this.payload;
        FunctionBase retry = this.onRetry;
        Object content = this.content;
        switch (this.switchState) {
            case 0:
                List list = (List) content;
                Function0 function0 = (Function0) retry;
                Map map = (Map) payload;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int intValue = (Integer) flagsArg;
                // Skipping needs bit 16 set and bit 1 clear: flags 16 give 16 and the group may be
                // skipped, while flags 17 give 17 and always recompose.
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The handler is rebuilt only when the map instance or either callback
                    // changes; otherwise the cached one is reused, so the callback passed down
                    // keeps its identity across recompositions.
                    boolean changed = composer.changedInstance(map) | composer.changed(this.onSelect) | composer.changed(this.onAction);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == emptyMarker) {
                        SelectionHandler selectionHandler = new SelectionHandler(map, this.onSelect, this.onAction, 1);
                        composer.updateRememberedValue(selectionHandler);
                        rememberedValue = selectionHandler;
                    }
                    Function1 selectionCallback = (Function1) rememberedValue;
                    // This second slot is filled once and never rebuilt, even if stateFlow later
                    // differs. Slots are handed out in call order, so these two remember steps
                    // must stay in this sequence.
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == emptyMarker) {
                        StateProvider stateProvider = new StateProvider(this.stateFlow, 10);
                        composer.updateRememberedValue(stateProvider);
                        rememberedValue2 = stateProvider;
                    }
                    FileActionsSection.ListContent(list, this.isOwnList, this.isSearching, function0, selectionCallback, (Function1) rememberedValue2, androidx.compose.foundation.layout.c.b, 0, composer, 1769472);
                }
                return unit;
            default:
                ShowViewModel showViewModel = (ShowViewModel) content;
                Function1 retryCallback = (Function1) retry;
                ComposableFunction3 composableLambdaImpl = (ComposableFunction3) payload;
                ListColumnScope listColumnScope = (ListColumnScope) receiver;
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                int intValue2 = (Integer) flagsArg;
                // If bit 6 is clear, 4 is added when the receiver scope changed and 2 otherwise.
                // For example, flags 16 with an unchanged scope become 18, and 18 & 19 is 18, so
                // it may skip; with a changed scope they become 20, giving 16, so it recomposes.
                if ((((intValue2 & 6) == 0 ? intValue2 | (composer2.changed(listColumnScope) ? 4 : 2) : intValue2) & 19) == 18 && composer2.skipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The same FillElement is later passed to pullRefresh as that content's
                    // modifier.
                    FillElement fillElement = androidx.compose.foundation.layout.c.b;
                    Modifier2 paddedModifier = androidx.compose.foundation.layout.a.j(fillElement, listColumnScope);
                    MeasurePolicy measurePolicy = Layouts.measurePolicy(Placeholders.DEFAULT, Alignment.CENTER, composer2, 0);
                    int compositeKeyHash = composer2.compositeKeyHash;
                    CompositionLocalMap currentCompositionLocalScope = composer2.currentCompositionLocalScope();
                    Modifier2 materialize = CoroutineAwait.materialize(composer2, paddedModifier);
                    NodeConstructor nodeConstructor = ComposeUiNodeSetters.CONSTRUCTOR;
                    // startNode, then createNode on first insertion or useNode when reusing, then
                    // the setters must run in this order. The node stays open until the end(true)
                    // at the close of this branch.
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposableFunctions.set(composer2, ComposeUiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    ComposableFunctions.set(composer2, ComposeUiNodeSetters.SET_LOCAL_MAP, currentCompositionLocalScope);
                    CompositeKeySetter compositeKeySetter = ComposeUiNodeSetters.SET_COMPOSITE_KEY;
                    // The composite key hash is written only for a new node or when the slot's
                    // stored hash differs, so an unchanged node skips that setter on
                    // recomposition.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        ComposeRecomposer.setCompositeKeyHash(compositeKeyHash, composer2, compositeKeyHash, compositeKeySetter);
                    }
                    ComposableFunctions.set(composer2, ComposeUiNodeSetters.SET_MODIFIER, materialize);
                    // This outer group is closed exactly once, by the second end(false) in
                    // whichever leaf branch runs. The empty start/end pairs on other paths keep
                    // the opened and closed groups matched on every path.
                    composer2.startReplaceableGroup(-697052676);
                    if (this.isOwnList) {
                        composer2.startReplaceableGroup(-697156155);
                        String selectedListName = ((HomeUiState) this.stateFlow.getValue()).selectedListName;
                        String selectedListSlug = ((HomeUiState) this.stateFlow.getValue()).selectedListSlug;
                        // True only when selectedListUser equals the literal "me".
                        boolean isOwnUser = ((HomeUiState) this.stateFlow.getValue()).selectedListUser.equals("me");
                        List listItems = ((HomeUiState) this.stateFlow.getValue()).listItemsEnriched;
                        Map listItemTypes = ((HomeUiState) this.stateFlow.getValue()).listItemTypeMap;
                        boolean isLoading = ((HomeUiState) this.stateFlow.getValue()).isLoading;
                        boolean isRefreshing = ((HomeUiState) this.stateFlow.getValue()).isRefreshing;
                        boolean isLoadingMore = ((HomeUiState) this.stateFlow.getValue()).listItemIsLoadingMore;
                        boolean hasMore = ((HomeUiState) this.stateFlow.getValue()).listItemHasMore;
                        // Each function reference is remembered in its own slot and rebuilt only
                        // when a different ShowViewModel instance arrives, so the child composable
                        // receives the same callback objects between recompositions.
                        boolean changed2 = composer2.changedInstance(showViewModel);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changed2 || rememberedValue3 == emptyMarker) {
                            rememberedValue3 = new ViewModelMethodReference(0, showViewModel, ShowViewModel.class, "loadMoreListItems", "loadMoreListItems()V", 0, 29);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        Function0 loadMoreItems = (Function0) ((KFunction) rememberedValue3);
                        boolean changed3 = composer2.changedInstance(showViewModel);
                        Object rememberedValue4 = composer2.rememberedValue();
                        if (changed3 || rememberedValue4 == emptyMarker) {
                            // This refresh reference has its own slot, separate from the one
                            // remembered in the pull-to-refresh branch, because each branch
                            // consumes its own sequence of slots.
                            rememberedValue4 = new FunctionReference2(0, showViewModel, ShowViewModel.class, "refresh", "refresh()V", 0, 2);
                            composer2.updateRememberedValue(rememberedValue4);
                        }
                        FileActionsSection.OwnListContent(selectedListName, selectedListSlug, isOwnUser, listItems, listItemTypes, isLoading, isRefreshing, isLoadingMore, hasMore, loadMoreItems, (Function0) ((KFunction) rememberedValue4), this.onSelect, this.onAction, retryCallback, composer2, 0);
                        composer2.end(false);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceableGroup(-705872239);
                        composer2.end(false);
                        // When this is not the own list, search results take priority whenever
                        // isSearching is set; otherwise the tab screen is shown.
                        if (this.isSearching) {
                            composer2.startReplaceableGroup(-696227922);
                            String searchQuery = ((HomeUiState) this.stateFlow.getValue()).listSearchQuery;
                            List searchResults = ((HomeUiState) this.stateFlow.getValue()).listSearchResults;
                            boolean isSearchingLists = ((HomeUiState) this.stateFlow.getValue()).isSearchingLists;
                            boolean searchPerformed = ((HomeUiState) this.stateFlow.getValue()).listSearchPerformed;
                            boolean searchHasMore = ((HomeUiState) this.stateFlow.getValue()).listSearchHasMore;
                            boolean searchIsLoadingMore = ((HomeUiState) this.stateFlow.getValue()).listSearchIsLoadingMore;
                            boolean changed4 = composer2.changedInstance(showViewModel);
                            Object rememberedValue5 = composer2.rememberedValue();
                            if (changed4 || rememberedValue5 == emptyMarker) {
                                // setListSearchQuery takes the query string, so it is wrapped as a
                                // Function1, while searchLists and loadMoreListSearch below take
                                // no arguments and become Function0.
                                rememberedValue5 = new FunctionReference1(1, showViewModel, ShowViewModel.class, "setListSearchQuery", "setListSearchQuery(Ljava/lang/String;)V", 0, 25);
                                composer2.updateRememberedValue(rememberedValue5);
                            }
                            Function1 setSearchQuery = (Function1) ((KFunction) rememberedValue5);
                            boolean changed5 = composer2.changedInstance(showViewModel);
                            Object rememberedValue6 = composer2.rememberedValue();
                            if (changed5 || rememberedValue6 == emptyMarker) {
                                rememberedValue6 = new FunctionReference2(0, showViewModel, ShowViewModel.class, "searchLists", "searchLists()V", 0, 3);
                                composer2.updateRememberedValue(rememberedValue6);
                            }
                            Function0 searchLists = (Function0) ((KFunction) rememberedValue6);
                            boolean changed6 = composer2.changedInstance(showViewModel);
                            Object rememberedValue7 = composer2.rememberedValue();
                            if (changed6 || rememberedValue7 == emptyMarker) {
                                rememberedValue7 = new FunctionReference2(0, showViewModel, ShowViewModel.class, "loadMoreListSearch", "loadMoreListSearch()V", 0, 4);
                                composer2.updateRememberedValue(rememberedValue7);
                            }
                            Function0 loadMoreSearch = (Function0) ((KFunction) rememberedValue7);
                            boolean changed7 = composer2.changedInstance(showViewModel);
                            Object rememberedValue8 = composer2.rememberedValue();
                            if (changed7 || rememberedValue8 == emptyMarker) {
                                // Alongside the method references, a ListSearchCallback bound to
                                // the view model is remembered under the same rebuild rule.
                                rememberedValue8 = new ListSearchCallback(showViewModel, 0);
                                composer2.updateRememberedValue(rememberedValue8);
                            }
                            Function1 searchCallback = (Function1) rememberedValue8;
                            boolean changed8 = composer2.changedInstance(showViewModel);
                            Object rememberedValue9 = composer2.rememberedValue();
                            if (changed8 || rememberedValue9 == emptyMarker) {
                                // confirmLikeList takes one list argument, so it is passed to
                                // SearchListContent as a Function1.
                                rememberedValue9 = new FunctionReference1(1, showViewModel, ShowViewModel.class, "confirmLikeList", "confirmLikeList(Lcom/calnevik/companion/data/model/TraktList;)V", 0, 26);
                                composer2.updateRememberedValue(rememberedValue9);
                            }
                            FileActionsSection.SearchListContent(searchQuery, searchResults, isSearchingLists, searchPerformed, searchHasMore, searchIsLoadingMore, setSearchQuery, searchLists, loadMoreSearch, searchCallback, (Function1) ((KFunction) rememberedValue9), composer2, 0);
                            composer2.end(false);
                            composer2.end(false);
                        } else {
                            composer2.startReplaceableGroup(-705872239);
                            composer2.end(false);
                            // The current tab's ordinal becomes the tab row's selected index; the
                            // tab content itself comes from a TabContentLambda holding the view
                            // model and stateFlow.
                            int selectedTabIndex = ((HomeUiState) this.stateFlow.getValue()).tab.ordinal();
                            TabWidgetsHost.tabRow(selectedTabIndex, null, 0L, 0L, 0.0f, null, null, ComposableLambdas.composableLambda(193371153, new TabContentLambda(showViewModel, 10, this.stateFlow), composer2), composer2, 12607488);
                            boolean isLoading = ((HomeUiState) this.stateFlow.getValue()).isLoading;
                            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                            // Precedence is loading first, then error, then content. For example,
                            // isLoading true with an error set still shows only the loading
                            // indicator.
                            if (isLoading) {
                                composer2.startReplaceableGroup(-694879329);
                                MathUtils.loadingIndicator(androidx.compose.foundation.layout.a.k(modifierCompanion, 32.0f), composer2, 6);
                                composer2.end(false);
                                composer2.end(false);
                            } else {
                                composer2.startReplaceableGroup(-705872239);
                                composer2.end(false);
                                String error = ((HomeUiState) this.stateFlow.getValue()).error;
                                if (error == null) {
                                    composer2.startReplaceableGroup(-694738125);
                                    composer2.end(false);
                                    boolean isRefreshing = ((HomeUiState) this.stateFlow.getValue()).isRefreshing;
                                    boolean changed9 = composer2.changedInstance(showViewModel);
                                    Object rememberedValue10 = composer2.rememberedValue();
                                    if (changed9 || rememberedValue10 == emptyMarker) {
                                        rememberedValue10 = new FunctionReference2(0, showViewModel, ShowViewModel.class, "refresh", "refresh()V", 0, 0);
                                        composer2.updateRememberedValue(rememberedValue10);
                                    }
                                    // isRefreshing drives the refresh state and the remembered
                                    // refresh reference is the pull action. The body comes from
                                    // PullRefreshContent, built from the view model, both
                                    // callbacks, the payload lambda and stateFlow.
                                    Pull_to_refreshKt.pullRefresh(isRefreshing, (Function0) ((KFunction) rememberedValue10), fillElement, null, null, null, ComposableLambdas.composableLambda(-2128876969, new PullRefreshContent(showViewModel, this.onAction, composableLambdaImpl, this.onSelect, this.stateFlow), composer2), composer2, 1573248);
                                    composer2.end(false);
                                } else {
                                    composer2.startReplaceableGroup(-694738124);
                                    // Unlike the other remembered values, this retry task is keyed
                                    // on stateFlow as well, so a change to either the view model
                                    // or the state holder rebuilds it.
                                    boolean changed10 = composer2.changedInstance(showViewModel) | composer2.changed(this.stateFlow);
                                    Object rememberedValue11 = composer2.rememberedValue();
                                    if (changed10 || rememberedValue11 == emptyMarker) {
                                        rememberedValue11 = new ActionTask(showViewModel, 15, this.stateFlow);
                                        composer2.updateRememberedValue(rememberedValue11);
                                    }
                                    MathUtils.errorText(error, (Function0) rememberedValue11, androidx.compose.foundation.layout.a.k(modifierCompanion, 16.0f), composer2, 384, 0);
                                    composer2.end(false);
                                    composer2.end(false);
                                }
                            }
                        }
                    }
                    // Closes the layout node opened by startNode above, after the outer group has
                    // been closed inside the chosen branch.
                    composer2.end(true);
                }
                return unit;
        }
    }

    /**
     * Sets state 0, the list body; here content holds the List and payload the Map, and the view
     * model is not used.
     */
    public ListScreenContent(List list, boolean isOwnList, boolean isSearching, Function0 onRetry, Map map, Function1 onSelect, Function1 onAction, MutableState stateFlow) {
        this.switchState = 0;
        this.content = list;
        this.isOwnList = isOwnList;
        this.isSearching = isSearching;
        this.onRetry = onRetry;
        this.payload = map;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.stateFlow = stateFlow;
    }
}
