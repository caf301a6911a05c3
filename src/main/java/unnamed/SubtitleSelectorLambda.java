/*
 * Composable content taking a scope, a composer and change flags, and dispatching on kind. Kind 0
 * emits a layout node holding a "Subtitles" title, an "Off" option and one option per track;
 * there, flag means subtitles are on and third holds the selected track index. Any other kind
 * draws a lists screen's action buttons from a view model, an action and a UI state, and draws
 * nothing when flag is true. Click callbacks are remembered in the composer and rebuilt only when
 * their inputs change.
 */
package unnamed;

import kotlin.Unit;

import com.calnevik.companion.data.model.KodiSubtitle;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Composable content: the subtitle track picker (kind 0) and the list screen's action buttons. */
public final class SubtitleSelectorLambda implements Function3 {
  public final int kind;
  public final boolean flag;
  public final Object first;
  public final Object second;
  public final Object third;

  public SubtitleSelectorLambda(
      final int kind,
      final Object first,
      final Object second,
      final Object third,
      final boolean flag) {
    this.kind = kind;
    this.flag = flag;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2, final Object p3) {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    EmptyMarker emptyMarker = ComposerConstants.Empty;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    boolean flag = this.flag;
    switch (kind) {
      case 0: {
        Function1 onSelect = (Function1) first;
        Iterable subtitles = (List) second;
        Integer selectedIndex = (Integer) third;
        KodiSettingsScope scope = (KodiSettingsScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        // Composes unless the 0x11 bits of changed equal 16 and the composer can skip; changed =
        // 16 on a skipping composer jumps to the group end.
        if ((changed & 0x11) != 16 || !composer.isSkipping()) {
          ModifierCompanion modifier = ModifierCompanion.INSTANCE;
          Modifier columnModifier =
              androidx.compose.foundation.layout.a.o(modifier, 0.0F, 0.0F, 0.0F, 24.0F, 7);
          BoxMeasurePolicy measurePolicy = BoxMeasure.rememberBoxMeasurePolicy(
              Placeholders.contentAlignment, Alignment.center, composer, 0);
          int keyHash = composer.compoundKeyHash;
          CompositionLocalMap localMap = composer.currentCompositionLocalMap();
          Modifier materialized = CoroutineAwait.materialize(composer, columnModifier);
          ComposeUiNode.Companion.getClass();
          NodeFactory constructor = ComposeUiNodeSetters.Constructor;
          // The node is built by hand: startNode, then create it when inserting or reuse it
          // otherwise, then set the measure policy, composition locals, key hash and modifier. The
          // composer.end(true) after the option rows closes it.
          composer.startNode();
          if (composer.inserting) {
            composer.createNode(constructor);
          } else {
            composer.useNode();
          }
          ComposableFunctions.setNodeValue(
              composer, ComposeUiNodeSetters.SetMeasurePolicy, measurePolicy);
          ComposableFunctions.setNodeValue(
              composer, ComposeUiNodeSetters.SetCompositionLocalMap, localMap);
          NodeSetter setKeyHash = ComposeUiNodeSetters.SetCompositeKeyHash;
          // The key hash is pushed only on first insertion or when the remembered value differs.
          if (composer.inserting
              || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeRecomposer.updateNodeIndex(keyHash, composer, keyHash, setKeyHash);
          }
          ComposableFunctions.setNodeValue(
              composer, ComposeUiNodeSetters.SetModifier, materialized);
          TextStyle titleStyle =
              ((Typography) composer.consume(TypographyLocals.LocalTypography)).titleStyle;
          TextLabel.show(
              "Subtitles",
              androidx.compose.foundation.layout.a.l(modifier, 16.0F, 8.0F),
              0L,
              0L,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              titleStyle,
              composer,
              54,
              0,
              65532);
          DialogCallbacks.showDefault(null, 0.0F, 0L, composer, 0);
          // "Off" is selected while subtitles are disabled
          boolean offSelected = !flag;
          // The remembered click keeps the same instance across recompositions until onSelect
          // changes; the empty marker means nothing has been remembered yet.
          boolean callbackChanged = composer.changed(onSelect);
          Object offClick = composer.rememberedValue();
          if (callbackChanged || offClick == emptyMarker) {
            offClick = new CallbackLambda(onSelect, 9);
            composer.updateRememberedValue(offClick);
          }
          JobFactory.optionRow("Off", offSelected, (Function0) offClick, composer, 6);
          // Wraps the track rows in a replaceable group so their number can vary between
          // compositions; composer.end(false) closes it before the node ends.
          composer.startReplaceableGroup(932530139);
          Iterator iterator = subtitles.iterator();
          while (iterator.hasNext()) {
            KodiSubtitle subtitle = (KodiSubtitle) iterator.next();
            // Fall back to the language, then to a numbered track label
            String name = subtitle.getName();
            if (StringUtils.isEmptyString(name)) {
              name = subtitle.getLanguage();
              if (StringUtils.isEmptyString(name)) {
                // formatString gets index + 1, so a track with no name or language and index 0 is
                // numbered 1.
                name = ComposeRecomposer.formatString(subtitle.getIndex() + 1, "Track ");
              }
            }
            // A track is selected only when subtitles are on and its index equals selectedIndex.
            // With flag true and selectedIndex 2, only the track with index 2 is marked, and a
            // null selectedIndex marks none.
            boolean selected = true;
            if (flag) {
              int index = subtitle.getIndex();
              if (selectedIndex == null || selectedIndex.intValue() != index) {
                selected = false;
              }
            } else {
              selected = false;
            }
            // Uses | so both changed checks run every time; the remembered ActionTask is rebuilt
            // when either onSelect or this subtitle changes.
            boolean itemChanged = composer.changed(onSelect) | composer.changed(subtitle);
            Object itemClick = composer.rememberedValue();
            if (itemChanged || itemClick == emptyMarker) {
              itemClick = new ActionTask(onSelect, 4, subtitle);
              composer.updateRememberedValue(itemClick);
            }
            JobFactory.optionRow(name, selected, (Function0) itemClick, composer, 0);
          }
          composer.end(false);
          composer.end(true);
          return unit;
        }
        composer.skipToGroupEnd();
        return unit;
      }
      default: {
        ListsViewModel viewModel = (ListsViewModel) first;
        Function0 onAction = (Function0) second;
        State uiState = (MutableState) third;
        ListScope scope = (ListScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if ((changed & 0x11) == 16 && composer.isSkipping()) {
          composer.skipToGroupEnd();
        } else {
          // Each startReplaceableGroup below has exactly one matching composer.end(false), keeping
          // the groups balanced whichever branch runs; with flag true only an empty group is
          // emitted.
          if (!flag) {
            composer.startReplaceableGroup(-679315267);
            // The create button appears only when the list state is loaded and not empty;
            // otherwise an empty group with another key takes its place.
            if (((ListUiState) uiState.getValue()).loaded
                && !((ListUiState) uiState.getValue()).empty) {
              composer.startReplaceableGroup(-679251345);
              boolean viewModelChanged = composer.changedInstance(viewModel);
              Object onCreate = composer.rememberedValue();
              // The reference to showCreateListDialog is rebuilt only when the view model instance
              // changes, which changedInstance checks by identity.
              if (viewModelChanged || onCreate == emptyMarker) {
                FunctionReference reference = new FunctionReference(
                    0,
                    viewModel,
                    ListsViewModel.class,
                    "showCreateListDialog",
                    "showCreateListDialog()V",
                    0,
                    10);
                composer.updateRememberedValue(reference);
                onCreate = reference;
              }
              FileActionsSection.show(
                  (Function0) (CallableReference) onCreate,
                  null,
                  false,
                  null,
                  CoroutineLauncher.deleteAction,
                  composer,
                  196608,
                  30);
            } else {
              composer.startReplaceableGroup(-684826447);
            }
            composer.end(false);
            // Shown whenever flag is false, after the optional create button, and wired to
            // onAction.
            FileActionsSection.show(
                onAction,
                null,
                false,
                null,
                CoroutineLauncher.cancelAction,
                composer,
                196608,
                30);
          } else {
            composer.startReplaceableGroup(-684826447);
          }
          composer.end(false);
        }
        return unit;
      }
    }
  }
}
