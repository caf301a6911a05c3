/*
 * Renders one of six pieces of Compose UI from a single three-argument lambda object, chosen by
 * the variant field: a paged list with error and empty states (variant 0 and any variant outside 0
 * to 5), a row of chips built from string pairs, a poster card with scrim and optional badges, a
 * playback options sheet, a pair of action buttons, and a downloads screen. The constructors store
 * up to four captured objects, and invoke casts them back to the types its branch expects, so a
 * variant paired with the wrong arguments fails with ClassCastException. Each branch first decides
 * from the flags whether it may skip, then emits layout nodes and balanced groups on the composer.
 * Callbacks are cached with rememberedValue so they are rebuilt only when the inputs they capture
 * change.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import com.calnevik.companion.data.model.RdTorrentInfo;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class stands in for several captured lambdas; which casts and which layout invoke uses is
 * fixed at construction by variant.
 */
public final class TorrentListLambda implements ComposableFunction3 {
    /**
     * Values 0 to 5 each have their own case in invoke; any other value takes the default list
     * branch.
     */
    public final int variant;
    /**
     * First captured object; its type depends on variant, e.g. MediaListItem for 0, a List for 1
     * and 3, a String image URL for 2, a nullable RdTorrentInfo for 4.
     */
    public final Object owner;
    /**
     * Second captured object: a callback for most variants, a String title for 2, the
     * DownloadsViewModel for 5.
     */
    public final Object extra;
    /**
     * Third captured object; invoke casts it to a callback, a state holder or a Double rating
     * depending on variant.
     */
    public final Object listener;
    /**
     * Fourth captured object; holds a MutableValueHolder, a Float progress or a dismiss callback
     * depending on variant.
     */
    public final Object callbackSource;

    /**
     * Always builds variant 3. Unlike the other constructors, the second argument goes to listener
     * and the fourth to extra, which matches how case 3 casts listener as the extra option,
     * callbackSource as dismiss and extra as the mode callback.
     */
    public TorrentListLambda(List list, Callback0 callback0, Callback0 callback02, Callback1 callback1) {
        this.variant = 3;
        this.owner = list;
        this.listener = callback0;
        this.callbackSource = callback02;
        this.extra = callback1;
    }

    /**
     * The third argument goes to callbackSource and the fourth to listener, the reverse of the
     * last constructor; cases 4 and 5 rely on this when they read callbackSource as the first or
     * downloads state.
     */
    public TorrentListLambda(Object first, Object second, MutableValueHolder mutableState, MutableValueHolder mutableState2, int variant) {
        this.variant = variant;
        this.owner = first;
        this.extra = second;
        this.callbackSource = mutableState;
        this.listener = mutableState2;
    }

    /**
     * Second argument to extra, third to listener, fourth to callbackSource, matching the casts in
     * cases 0, 1, 2 and the default branch.
     */
    public TorrentListLambda(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.owner = first;
        this.extra = second;
        this.listener = third;
        this.callbackSource = fourth;
    }

    /**
     * Every field is read into a local once, then the switch casts receiver, composerArg and flags
     * for its own layout; flags must be an Integer, or the unboxing cast fails.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        int variant = this.variant;
        BaseModifier companion = BaseModifier.INSTANCE;
        Object callbackSource = this.callbackSource;
        Object listener = this.listener;
        Object result = Unit.INSTANCE;
        Object owner = this.owner;
        Object extra = this.extra;
        // Every branch returns Unit.INSTANCE.
        switch (variant) {
            case 0: {
                MediaListItem mediaListItem = (MediaListItem) owner;
                Callback1 itemCallback = (Callback1) extra;
                UiStateHolder uiState = (UiStateHolder) listener;
                MutableValueHolder selectedState = (MutableValueHolder) callbackSource;
                LayoutScope layoutScope = (LayoutScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Integer) flags).intValue();
                // Mask 6 covers the two bits that report whether layoutScope changed; when both
                // are clear the caller gave no answer, so the composer compares it itself and
                // merges in 4 for changed or 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(layoutScope) ? 4 : 2;
                }
                // Mask 19 keeps bits 1, 2 and 16. Example: flags 16 with an unchanged scope
                // becomes 18, and 18 & 19 is 18, so the body is skipped if the composer allows it;
                // with a changed scope it becomes 20, 20 & 19 is 16, and the body runs.
                if ((intValue & 19) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same fill modifier is reused below as the empty-state box modifier and
                    // as the pagedList modifier.
                    FillElement fillElement = androidx.compose.foundation.layout.c.b;
                    // The column modifier combines the fill with layoutScope; materialize resolves
                    // it against the composer before it is set on the node.
                    ModifierChain paddedModifier = androidx.compose.foundation.layout.a.j(fillElement, layoutScope);
                    ColumnMeasureRule measurePolicy = LayoutHelpers.columnMeasurePolicy(Placeholders.verticalArrangement, Alignments.columnAlignment, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain modifier = ModifierMaterializer.materialize(composer, paddedModifier);
                    ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNodeSetters.constructor;
                    // A node must be opened before its properties are set: on first insertion a
                    // new node is created from the factory, on recomposition the existing node is
                    // reused and only updated.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeUiNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
                    NodeChain.set(composer, setMeasurePolicy, measurePolicy);
                    NodeUpdater setLocals = ComposeUiNodeSetters.setLocals;
                    NodeChain.set(composer, setLocals, locals);
                    NodeSetter setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
                    // The composite key hash is written only on insertion or when the stored value
                    // differs, so an unchanged node is not touched.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeRecomposer.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater setModifier = ComposeUiNodeSetters.setModifier;
                    NodeChain.set(composer, setModifier, modifier);
                    // This group is closed exactly once on each of the three paths below: after
                    // the empty box, after pagedList, or after the error panel.
                    composer.startGroup(-170726482);
                    // A non-null errorMessage wins over items and loading: the error panel is
                    // shown even if items are present.
                    String errorMessage = ((TorrentListState) uiState.getValue()).errorMessage;
                    if (errorMessage == null) {
                        // Each branch opens its own group key, even one that emits nothing, so the
                        // composer can tell which branch ran in the previous pass.
                        composer.startGroup(-170734854);
                        composer.endGroup(false);
                        // The empty message needs both conditions: an empty list with loading true
                        // still goes to pagedList, which can show progress; e.g. items empty and
                        // loading false gives "Nothing found".
                        if (((TorrentListState) uiState.getValue()).items.isEmpty() && !((TorrentListState) uiState.getValue()).loading) {
                            composer.startGroup(-170527587);
                            // The box uses its own measure policy but shares setMeasurePolicy,
                            // setLocals and setModifier with the outer column.
                            BoxMeasureRule boxPolicy = BoxPolicy.measurePolicy(Alignments.emptyStateAlignment, false);
                            int boxKeyHash = composer.compoundKeyHash;
                            LocalsMap boxLocals = composer.currentLocals();
                            ModifierChain boxModifier = ModifierMaterializer.materialize(composer, fillElement);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(composeUiNodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeChain.set(composer, setMeasurePolicy, boxPolicy);
                            NodeChain.set(composer, setLocals, boxLocals);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                                ComposeRecomposer.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                            }
                            NodeChain.set(composer, setModifier, boxModifier);
                            // The text colour is read from the subtleColor of the ThemeValues
                            // supplied through the composition local.
                            TextLabel.text("Nothing found", null, ((ThemeValues) composer.consume(ThemeLocals.local)).subtleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                            // Closes the box node, then the empty-state group, then the outer
                            // group opened before the error check.
                            composer.endGroup(true);
                            composer.endGroup(false);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-173054707);
                            composer.endGroup(false);
                            // All three values come from one state class; each getValue call reads
                            // the current state.
                            List items = ((TorrentListState) uiState.getValue()).items;
                            boolean loading = ((TorrentListState) uiState.getValue()).loading;
                            boolean canLoadMore = ((TorrentListState) uiState.getValue()).canLoadMore;
                            // The load-next reference is rebuilt only when a different
                            // MediaListItem instance arrives; otherwise the remembered one is
                            // reused so pagedList sees a stable callback.
                            boolean ownerChanged = composer.changedInstance(mediaListItem);
                            Object loadNext = composer.rememberedValue();
                            if (ownerChanged || loadNext == ComposerDefaults.EMPTY) {
                                loadNext = new MultiTaskContinuation(0, mediaListItem, MediaListItem.class, "loadNextPage", "loadNextPage()V", 0, 4);
                                composer.updateRememberedValue(loadNext);
                            }
                            Callback0 loadNextCallback = (Callback0) loadNext;
                            // The page callback wraps itemCallback and is rebuilt only when that
                            // callback changes.
                            boolean callbackChanged = composer.changed(itemCallback);
                            Object pageLambda = composer.rememberedValue();
                            if (callbackChanged || pageLambda == ComposerDefaults.EMPTY) {
                                pageLambda = new PageLambda(itemCallback, 2);
                                composer.updateRememberedValue(pageLambda);
                            }
                            Callback1 pageCallback = (Callback1) pageLambda;
                            // Remembered with no key, so it is built on first composition only and
                            // captures selectedState from that pass.
                            Object stateLambda = composer.rememberedValue();
                            if (stateLambda == ComposerDefaults.EMPTY) {
                                stateLambda = new StateUpdateLambda(selectedState, 0);
                                composer.updateRememberedValue(stateLambda);
                            }
                            // The order of rememberedValue calls above must stay fixed between
                            // passes, because each call reads the next stored slot; reordering
                            // them would hand a callback to the wrong parameter.
                            FileActionsSection.pagedList(items, loading, canLoadMore, loadNextCallback, pageCallback, (Callback1) stateLambda, fillElement, 0, composer, 1769472);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startGroup(-170734853);
                        boolean ownerChanged = composer.changedInstance(mediaListItem);
                        Object retry = composer.rememberedValue();
                        if (ownerChanged || retry == ComposerDefaults.EMPTY) {
                            // The retry action is also a loadNextPage reference on the same
                            // MediaListItem, so retrying asks for the next page again.
                            retry = new MultiTaskContinuation(0, mediaListItem, MediaListItem.class, "loadNextPage", "loadNextPage()V", 0, 3);
                            composer.updateRememberedValue(retry);
                        }
                        // The error panel is padded by 16 on the base modifier, not filled like
                        // the list.
                        MathUtils.errorPanel(errorMessage, (Callback0) retry, androidx.compose.foundation.layout.a.k(companion, 16.0f), composer, 384, 0);
                        composer.endGroup(false);
                        composer.endGroup(false);
                    }
                    // Closes the column node opened before the branch.
                    composer.endGroup(true);
                }
                return result;
            }
            case 1: {
                Iterable iterable = (List) owner;
                Callback1 labelCallback = (Callback1) extra;
                Callback1 selectCallback = (Callback1) listener;
                MutableValueHolder selectedState = (MutableValueHolder) callbackSource;
                KodiSettingsScope kodiSettingsScope = (KodiSettingsScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Integer) flags).intValue();
                // Mask 17 keeps bits 0 and 16; the receiver is not compared here. Example: flags
                // 16 gives 16 and may skip, flags 17 gives 17 and always recomposes.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // One chip is emitted per pair, in list order; an empty list emits nothing.
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        ValuePair pair = (ValuePair) it.next();
                        String key = (String) pair.first;
                        String value = (String) pair.second;
                        // The label callback runs only for a non-blank key; a blank or
                        // whitespace-only key gives a null label and the chip shows only the
                        // value.
                        String label = !StringUtils.isBlank(key) ? (String) labelCallback.invoke(key) : null;
                        ComposableContent content = ComposableLambdas.composableLambda(1344910478, new ItemContent(label, value, 1, (byte) 0), composer);
                        // The non-short-circuit | makes both changed calls run every pass, so both
                        // stored comparison values stay in step.
                        boolean changed = composer.changed(selectCallback) | composer.changed(key);
                        Object action = composer.rememberedValue();
                        if (changed || action == ComposerDefaults.EMPTY) {
                            // The click action captures selectCallback, the key and selectedState,
                            // and is rebuilt when the callback or key differs from the last pass.
                            action = new ItemAction(selectCallback, key, selectedState, 0);
                            composer.updateRememberedValue(action);
                        }
                        ChipBar.chip(content, (Callback0) action, null, false, null, null, composer, 6);
                    }
                }
                return result;
            }
            case 2: {
                String imageUrl = (String) owner;
                String title = (String) extra;
                Double rating = (Double) listener;
                Float progress = (Float) callbackSource;
                KodiSettingsScope kodiSettingsScope = (KodiSettingsScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Integer) flags).intValue();
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same alignment places the box content and, further down, the progress
                    // badge.
                    AlignmentValue boxAlignment = Alignments.boxAlignment;
                    BoxMeasureRule boxPolicy = BoxPolicy.measurePolicy(boxAlignment, false);
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain modifier = ModifierMaterializer.materialize(composer, companion);
                    ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeUiNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeChain.set(composer, ComposeUiNodeSetters.setMeasurePolicy, boxPolicy);
                    NodeChain.set(composer, ComposeUiNodeSetters.setLocals, locals);
                    NodeSetter setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeRecomposer.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeChain.set(composer, ComposeUiNodeSetters.setModifier, modifier);
                    // The poster is drawn first, sized with a 0.6666667f factor on the base
                    // modifier, so the layers after it are drawn over it.
                    FileActionsSection.posterImage(imageUrl, title, androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.c.a, 0.6666667f), composer, 1573248, 4024);
                    ModifierChain overlay = androidx.compose.foundation.layout.b.b();
                    // Scrim: transparent from 55% down to 85% black at the bottom
                    ValuePair[] colorStops = new ValuePair[2];
                    colorStops[0] = new ValuePair(0.55f, new ColorValue(ColorValue.transparent));
                    colorStops[1] = new ValuePair(1.0f, new ColorValue(ColorValue.withAlpha(0.85f, ColorValue.black)));
                    // The gradient box uses the overlay modifier and is emitted after the poster
                    // so the scrim covers its lower part.
                    BoxPolicy.box(androidx.compose.foundation.a.a(overlay, EmptyMarker.gradient(colorStops)), composer, 0);
                    TextStyleSpec textStyle = ((TypeScale) composer.consume(TypeScaleLocals.local)).captionStyle;
                    long textColor = ColorValue.white;
                    // The title is drawn in white over the scrim, padded by 6 and aligned with
                    // titleAlignment.
                    TextLabel.text(title, androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.b.a(companion, Alignments.titleAlignment), 6.0f), textColor, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, textStyle, composer, 384, 3120, 55288);
                    // The rating badge needs a non-null rating above zero: 4.5 shows it, while
                    // null, 0.0 or a negative value opens an empty group instead.
                    if (rating != null && rating > 0.0d) {
                        composer.startGroup(-1784127426);
                        MathUtils.ratingBadge(rating, androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.b.a(companion, Alignments.badgeAlignment), 4.0f), composer, 0);
                    } else {
                        composer.startGroup(-1787040062);
                    }
                    composer.endGroup(false);
                    // Unlike rating, any non-null progress shows the badge, including 0f; only
                    // null hides it.
                    if (progress == null) {
                        composer.startGroup(-1783793836);
                    } else {
                        composer.startGroup(-1783793835);
                        MathUtils.progressBadge(progress.floatValue(), androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.b.a(companion, boxAlignment), 4.0f), composer, 0);
                    }
                    composer.endGroup(false);
                    // Closes the box node after all its layers.
                    composer.endGroup(true);
                }
                return result;
            }
            case 3: {
                Iterable iterable2 = (List) owner;
                Callback0 extraOption = (Callback0) listener;
                Callback0 dismiss = (Callback0) callbackSource;
                Callback1 onModeSelected = (Callback1) extra;
                KodiSettingsScope kodiSettingsScope = (KodiSettingsScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Integer) flags).intValue();
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Padding built with 24f as the only non-zero value, applied to the column
                    // holding the sheet.
                    ModifierChain columnModifier = androidx.compose.foundation.layout.a.o(companion, 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    ColumnMeasureRule measurePolicy = LayoutHelpers.columnMeasurePolicy(Placeholders.verticalArrangement, Alignments.columnAlignment, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain modifier = ModifierMaterializer.materialize(composer, columnModifier);
                    ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeUiNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeChain.set(composer, ComposeUiNodeSetters.setMeasurePolicy, measurePolicy);
                    NodeChain.set(composer, ComposeUiNodeSetters.setLocals, locals);
                    NodeSetter setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeRecomposer.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeChain.set(composer, ComposeUiNodeSetters.setModifier, modifier);
                    TextStyleSpec titleStyle = ((TypeScale) composer.consume(TypeScaleLocals.local)).titleStyle;
                    // The heading uses the titleStyle from the TypeScale composition local and is
                    // followed by a divider.
                    TextLabel.text("Playback options", androidx.compose.foundation.layout.a.l(companion, 16.0f, 8.0f), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 54, 0, 65532);
                    DialogCallbacks.divider(null, 0.0f, 0L, composer, 0);
                    // Wraps the loop so a changing number of options stays inside one group.
                    composer.startGroup(584832286);
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        PlaybackOption playbackOption = (PlaybackOption) it2.next();
                        PlaybackMode playbackMode = (PlaybackMode) playbackOption.mode;
                        String label = (String) playbackOption.label;
                        String description = (String) playbackOption.description;
                        // Change is checked on the mode's ordinal, so two options with the same
                        // mode and the same onModeSelected reuse a remembered action.
                        boolean changed = composer.changed(onModeSelected) | composer.changedInt(playbackMode.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == ComposerDefaults.EMPTY) {
                            // Clicking an option passes its PlaybackMode to onModeSelected.
                            onClick = new ActionTask(onModeSelected, 5, playbackMode);
                            composer.updateRememberedValue(onClick);
                        }
                        ModifierChain clickable = androidx.compose.foundation.a.e(companion, false, null, (Callback0) onClick, 7);
                        // Each option becomes a clickable list item with its label as headline and
                        // its description as supporting text.
                        JobFactory.listItem(ComposableLambdas.composableLambda(20944810, new TextSlotLambda(label, 10), composer), clickable, ComposableLambdas.composableLambda(-890627795, new TextSlotLambda(description, 9), composer), null, null, null, composer, 3078, 500);
                    }
                    composer.endGroup(false);
                    // The extra row appears only when a Callback0 was supplied; null opens an
                    // empty group.
                    if (extraOption != null) {
                        composer.startGroup(950250488);
                        boolean changed = composer.changed(extraOption) | composer.changed(dismiss);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == ComposerDefaults.EMPTY) {
                            // The click action captures both the extra option and dismiss and is
                            // rebuilt when either changes.
                            onClick = new SelectLambda(extraOption, dismiss, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        ModifierChain clickable = androidx.compose.foundation.a.e(companion, false, null, (Callback0) onClick, 7);
                        JobFactory.listItem(Placeholders.extraOptionHeadline, clickable, Placeholders.extraOptionSupporting, null, null, null, composer, 3078, 500);
                    } else {
                        composer.startGroup(946196153);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                return result;
            }
            case 4: {
                RdTorrentInfo rdTorrentInfo = (RdTorrentInfo) owner;
                Callback0 secondAction = (Callback0) extra;
                MutableValueHolder firstState = (MutableValueHolder) callbackSource;
                MutableValueHolder secondState = (MutableValueHolder) listener;
                ReceiverScope receiverScope = (ReceiverScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Integer) flags).intValue();
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The buttons appear only while no RdTorrentInfo is present; once one exists
                    // the branch emits an empty group.
                    if (rdTorrentInfo == null) {
                        composer.startGroup(297304799);
                        Object firstAction = composer.rememberedValue();
                        // Remembered with no key, so this action is built once from firstState and
                        // secondState.
                        if (firstAction == ComposerDefaults.EMPTY) {
                            firstAction = new StatePairLambda(firstState, secondState, 1);
                            composer.updateRememberedValue(firstAction);
                        }
                        FileActionsSection.actionButton((Callback0) firstAction, null, false, null, ButtonContents.primaryContent, composer, 196614, 30);
                        // The second button uses the captured callback directly, with nothing
                        // remembered.
                        FileActionsSection.actionButton(secondAction, null, false, null, ButtonContents.secondaryContent, composer, 196608, 30);
                    } else {
                        composer.startGroup(293193951);
                    }
                    composer.endGroup(false);
                }
                return result;
            }
            case 5: {
                ComposableBlock header = (ComposableBlock) owner;
                DownloadsViewModel downloadsViewModel = (DownloadsViewModel) extra;
                MutableValueHolder downloadsState = (MutableValueHolder) callbackSource;
                UiStateHolder showAllFiles = (UiStateHolder) listener;
                LayoutScope layoutScope = (LayoutScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Integer) flags).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(layoutScope) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fillElement = androidx.compose.foundation.layout.c.b;
                    ModifierChain paddedModifier = androidx.compose.foundation.layout.a.j(fillElement, layoutScope);
                    ColumnMeasureRule measurePolicy = LayoutHelpers.columnMeasurePolicy(Placeholders.verticalArrangement, Alignments.columnAlignment, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain modifier = ModifierMaterializer.materialize(composer, paddedModifier);
                    ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeUiNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeChain.set(composer, ComposeUiNodeSetters.setMeasurePolicy, measurePolicy);
                    NodeChain.set(composer, ComposeUiNodeSetters.setLocals, locals);
                    NodeSetter setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeRecomposer.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeChain.set(composer, ComposeUiNodeSetters.setModifier, modifier);
                    composer.startGroup(1778803064);
                    // The header content is invoked before the torrent check, so it appears above
                    // both the file view and the tabbed list.
                    header.invoke(composer, 0);
                    // A non-null torrent in the state switches the whole body to the file view.
                    RdTorrentInfo torrent = ((DownloadsUiState) downloadsState.getValue()).torrent;
                    if (torrent != null) {
                        composer.startGroup(1778836233);
                        // The holder must contain a non-null Boolean; unboxing null throws
                        // NullPointerException.
                        boolean booleanValue = (Boolean) showAllFiles.getValue();
                        boolean viewModelChanged = composer.changedInstance(downloadsViewModel);
                        Object showAllCallback = composer.rememberedValue();
                        if (viewModelChanged || showAllCallback == ComposerDefaults.EMPTY) {
                            // A reference to setShowAllFiles on the view model, rebuilt only when
                            // a different view model instance arrives.
                            KodiSettingsCallback kodiSettingsCallback = new KodiSettingsCallback(1, downloadsViewModel, DownloadsViewModel.class, "setShowAllFiles", "setShowAllFiles(Z)V", 0, 9);
                            composer.updateRememberedValue(kodiSettingsCallback);
                            showAllCallback = kodiSettingsCallback;
                        }
                        Callback1 onShowAllFiles = (Callback1) showAllCallback;
                        // Both file callbacks capture the view model and the torrent and differ
                        // only in their last constructor argument, 0 or 1.
                        boolean changed = composer.changedInstance(downloadsViewModel) | composer.changedInstance(torrent);
                        Object firstFileAction = composer.rememberedValue();
                        if (changed || firstFileAction == ComposerDefaults.EMPTY) {
                            firstFileAction = new FileLambda(downloadsViewModel, torrent, 0);
                            composer.updateRememberedValue(firstFileAction);
                        }
                        Callback1 firstFileCallback = (Callback1) firstFileAction;
                        boolean changed2 = composer.changedInstance(downloadsViewModel) | composer.changedInstance(torrent);
                        Object secondFileAction = composer.rememberedValue();
                        if (changed2 || secondFileAction == ComposerDefaults.EMPTY) {
                            secondFileAction = new FileLambda(downloadsViewModel, torrent, 1);
                            composer.updateRememberedValue(secondFileAction);
                        }
                        // All three callbacks and the current show-all value are passed to
                        // mediaRow together with the torrent.
                        NodeChain.mediaRow(torrent, booleanValue, onShowAllFiles, firstFileCallback, (Callback1) secondFileAction, composer, RdTorrentInfo.$stable);
                        composer.endGroup(false);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1774080771);
                        composer.endGroup(false);
                        // The selected tab index is the ordinal of the state enum, e.g. the first
                        // constant selects tab 0.
                        TabStrip.tabs(((DownloadsUiState) downloadsState.getValue()).state.ordinal(), null, 0L, 0L, null, null, ComposableLambdas.composableLambda(-1662234889, new ListContent(downloadsViewModel, 1, downloadsState), composer), composer, 1572864);
                        // Loading takes precedence over errorMessage: while loading only the
                        // indicator is shown below the tabs.
                        if (((DownloadsUiState) downloadsState.getValue()).isLoading) {
                            composer.startGroup(1779633212);
                            MathUtils.loadingIndicator(androidx.compose.foundation.layout.a.k(companion, 32.0f), composer, 6);
                            composer.endGroup(false);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1774080771);
                            composer.endGroup(false);
                            String errorMessage = ((DownloadsUiState) downloadsState.getValue()).errorMessage;
                            if (errorMessage == null) {
                                composer.startGroup(1779730768);
                                composer.endGroup(false);
                                // Refresh state and a refresh reference on the view model feed the
                                // pull-to-refresh container that wraps the screen content.
                                boolean isRefreshing = ((DownloadsUiState) downloadsState.getValue()).isRefreshing;
                                boolean viewModelChanged = composer.changedInstance(downloadsViewModel);
                                Object refresh = composer.rememberedValue();
                                if (viewModelChanged || refresh == ComposerDefaults.EMPTY) {
                                    MultiTaskContinuation refreshReference = new MultiTaskContinuation(0, downloadsViewModel, DownloadsViewModel.class, "refresh", "refresh()V", 0, 16);
                                    composer.updateRememberedValue(refreshReference);
                                    refresh = refreshReference;
                                }
                                RefreshContainer.pullToRefresh(isRefreshing, (Callback0) refresh, fillElement, null, null, null, ComposableLambdas.composableLambda(708827321, new ScreenContent(downloadsViewModel, downloadsState, 0), composer), composer, 1573248);
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(1779730769);
                                boolean changed = composer.changedInstance(downloadsViewModel) | composer.changed(downloadsState);
                                Object retry = composer.rememberedValue();
                                if (changed || retry == ComposerDefaults.EMPTY) {
                                    // The retry action captures the view model and the state
                                    // holder and is rebuilt when either changes.
                                    retry = new ActionTask(downloadsViewModel, 6, downloadsState);
                                    composer.updateRememberedValue(retry);
                                }
                                MathUtils.errorPanel(errorMessage, (Callback0) retry, androidx.compose.foundation.layout.a.k(companion, 16.0f), composer, 384, 0);
                                composer.endGroup(false);
                                composer.endGroup(false);
                            }
                        }
                    }
                    // Closes the column node, after the outer group has been closed on each path.
                    composer.endGroup(true);
                }
                return result;
            }
            default: {
                // Same layout as case 0, but built from a TorrentListItem and a MediaListState;
                // the remembered callbacks follow the same order and keys.
                TorrentListItem torrentListItem = (TorrentListItem) owner;
                Callback1 itemCallback = (Callback1) extra;
                UiStateHolder uiState = (UiStateHolder) listener;
                MutableValueHolder selectedState = (MutableValueHolder) callbackSource;
                LayoutScope layoutScope = (LayoutScope) receiver;
                UiComposer composer = (UiComposer) composerArg;
                int intValue = ((Integer) flags).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(layoutScope) ? 4 : 2;
                }
                if ((intValue & 19) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fillElement = androidx.compose.foundation.layout.c.b;
                    ModifierChain paddedModifier = androidx.compose.foundation.layout.a.j(fillElement, layoutScope);
                    ColumnMeasureRule measurePolicy = LayoutHelpers.columnMeasurePolicy(Placeholders.verticalArrangement, Alignments.columnAlignment, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    ModifierChain modifier = ModifierMaterializer.materialize(composer, paddedModifier);
                    ComposeUiNodeFactory composeUiNodeFactory = ComposeUiNodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeUiNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
                    NodeChain.set(composer, setMeasurePolicy, measurePolicy);
                    NodeUpdater setLocals = ComposeUiNodeSetters.setLocals;
                    NodeChain.set(composer, setLocals, locals);
                    NodeSetter setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeRecomposer.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater setModifier = ComposeUiNodeSetters.setModifier;
                    NodeChain.set(composer, setModifier, modifier);
                    composer.startGroup(-214841383);
                    // As in case 0, a non-null errorMessage is shown in place of the list.
                    String errorMessage = ((MediaListState) uiState.getValue()).errorMessage;
                    if (errorMessage == null) {
                        composer.startGroup(-214849755);
                        composer.endGroup(false);
                        // "Nothing found" needs an empty list and loading false; an empty list
                        // while loading goes to pagedList.
                        if (((MediaListState) uiState.getValue()).items.isEmpty() && !((MediaListState) uiState.getValue()).loading) {
                            composer.startGroup(-214642488);
                            BoxMeasureRule boxPolicy = BoxPolicy.measurePolicy(Alignments.emptyStateAlignment, false);
                            int boxKeyHash = composer.compoundKeyHash;
                            LocalsMap boxLocals = composer.currentLocals();
                            ModifierChain boxModifier = ModifierMaterializer.materialize(composer, fillElement);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(composeUiNodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeChain.set(composer, setMeasurePolicy, boxPolicy);
                            NodeChain.set(composer, setLocals, boxLocals);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                                ComposeRecomposer.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                            }
                            NodeChain.set(composer, setModifier, boxModifier);
                            TextLabel.text("Nothing found", null, ((ThemeValues) composer.consume(ThemeLocals.local)).subtleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                            composer.endGroup(true);
                            composer.endGroup(false);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-217168616);
                            composer.endGroup(false);
                            List items = ((MediaListState) uiState.getValue()).items;
                            boolean loading = ((MediaListState) uiState.getValue()).loading;
                            boolean canLoadMore = ((MediaListState) uiState.getValue()).canLoadMore;
                            boolean ownerChanged = composer.changedInstance(torrentListItem);
                            Object loadNext = composer.rememberedValue();
                            if (ownerChanged || loadNext == ComposerDefaults.EMPTY) {
                                // Rebuilt only when the TorrentListItem instance changes.
                                loadNext = new MultiTaskContinuation(0, torrentListItem, TorrentListItem.class, "loadNextPage", "loadNextPage()V", 0, 20);
                                composer.updateRememberedValue(loadNext);
                            }
                            Callback0 loadNextCallback = (Callback0) loadNext;
                            boolean callbackChanged = composer.changed(itemCallback);
                            Object pageLambda = composer.rememberedValue();
                            if (callbackChanged || pageLambda == ComposerDefaults.EMPTY) {
                                pageLambda = new PageLambda(itemCallback, 4);
                                composer.updateRememberedValue(pageLambda);
                            }
                            Callback1 pageCallback = (Callback1) pageLambda;
                            Object stateLambda = composer.rememberedValue();
                            if (stateLambda == ComposerDefaults.EMPTY) {
                                // Remembered with no key, so it is created on the first pass only.
                                stateLambda = new StateUpdateLambda(selectedState, 4);
                                composer.updateRememberedValue(stateLambda);
                            }
                            FileActionsSection.pagedList(items, loading, canLoadMore, loadNextCallback, pageCallback, (Callback1) stateLambda, fillElement, 0, composer, 1769472);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startGroup(-214849754);
                        boolean ownerChanged = composer.changedInstance(torrentListItem);
                        Object retry = composer.rememberedValue();
                        if (ownerChanged || retry == ComposerDefaults.EMPTY) {
                            // Retry calls loadNextPage on the same TorrentListItem.
                            retry = new MultiTaskContinuation(0, torrentListItem, TorrentListItem.class, "loadNextPage", "loadNextPage()V", 0, 19);
                            composer.updateRememberedValue(retry);
                        }
                        MathUtils.errorPanel(errorMessage, (Callback0) retry, androidx.compose.foundation.layout.a.k(companion, 16.0f), composer, 384, 0);
                        composer.endGroup(false);
                        composer.endGroup(false);
                    }
                    // Closes the column node.
                    composer.endGroup(true);
                }
                return result;
            }
        }
    }
}
