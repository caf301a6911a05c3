/*
 * Renders four screen bodies selected by kind: the downloads list (0), the Kodi settings form (1),
 * an items lazy column (2) and the TorBox cloud list (any other kind). Each branch casts owner to
 * its view model, reads fields from stateFlow's current value and hands view-model method
 * references or callback objects to shared widgets. Callbacks sit in the composer's remembered
 * slots and are rebuilt only when the view model, or in some branches the item or stateFlow,
 * changes. Tabs and optional content use replace groups opened and closed in pairs.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.calnevik.companion.data.model.TbTorrent;
import com.calnevik.companion.data.model.TbUsenet;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContent implements ComposableFunction3 {
  /**
   * Chooses the branch in invoke; owner must be the view model that branch casts to, or a
   * ClassCastException follows.
   */
  public final int kind;

  public ScreenContent(BaseViewModel owner, UiStateHolder stateFlow, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.stateFlow = stateFlow;
  }

  /**
   * Sets the same fields as the other constructor with the parameters in the opposite order.
   */
  public ScreenContent(UiStateHolder stateFlow, BaseViewModel owner, int kind) {
    this.kind = kind;
    this.stateFlow = stateFlow;
    this.owner = owner;
  }

  public final BaseViewModel owner;
  public final UiStateHolder stateFlow;

  @Override
  public final Object invoke(Object receiver, Object composer, Object flags) {
    return switch (this.kind) {
    case 0 -> {
      final DownloadsViewModel viewModel = (DownloadsViewModel) this.owner;
      final androidx.compose.foundation.layout.b ColumnScope = (androidx.compose.foundation.layout.b) receiver;
      final ComposerImpl d = (ComposerImpl) composer;
      // Unboxing throws NullPointerException if flags is null.
      final int changedBits = (Integer) flags;
      // Null check on the receiver scope.
      ColumnScope.getClass();
      // Nothing changed and the composer may skip this group
      if ((changedBits & 0x11) == 16 && d.getSkipping()) {
        d.skipToGroupEnd();
      } else {
        // Tab ordinal picks the list: 0 torrents, 1 usenet downloads, anything else a fallback
        // branch.
        int ordinal = ((DownloadsUiState) this.stateFlow.getValue()).tab.ordinal();
        if (ordinal == 0) {
          // Each tab branch wraps its slots in a replace group with a distinct key, so switching
          // tabs discards the other tab's remembered callbacks.
          d.startReplaceGroup(-1716741843);
          List torrents = ((DownloadsUiState) this.stateFlow.getValue()).torrents;
          boolean hasMoreTorrents = ((DownloadsUiState) this.stateFlow.getValue()).hasMoreTorrents;
          // Each field is read through a fresh getValue() call rather than one stored snapshot.
          boolean isLoadingTorrents = ((DownloadsUiState) this.stateFlow.getValue()).isLoadingTorrents;
          // Remembered callback pattern: a new reference is built only when the view model
          // instance changed or the slot is still empty; otherwise the stored one is reused.
          boolean changed = d.changedInstance(viewModel);
          Object value = d.rememberedValue();
          if (changed || value == ComposerDefaults.Empty) {
            // Bound reference to the view model's loadMoreTorrents(), handed to torrentList as its
            // load-more action.
            MultiTaskContinuation callback = new MultiTaskContinuation(0, viewModel, DownloadsViewModel.class, "loadMoreTorrents",
                    "loadMoreTorrents()V", 0, 17);
            d.updateRememberedValue(callback);
            value = callback;
          }
          // The slot holds a FunctionRef and is cast to Function0 to match torrentList's
          // parameter.
          Function0 onLoadMore = (Function0) (FunctionRef) value;
          boolean changed2 = d.changedInstance(viewModel);
          Object value2 = d.rememberedValue();
          if (changed2 || value2 == ComposerDefaults.Empty) {
            // A second remembered slot; rememberedValue calls must run in the same order on every
            // composition, since each call reads the next slot.
            value2 = new DownloadsCallback(viewModel, 0);
            d.updateRememberedValue(value2);
          }
          ComposableFunctions.torrentList(torrents, hasMoreTorrents, isLoadingTorrents, onLoadMore,
                  (Function1) value2, d, 0);
          // Closes the tab's replace group in both the ordinal 0 and 1 paths, keeping group starts
          // and ends balanced.
          d.end(false);
        } else if (ordinal == 1) {
          d.startReplaceGroup(-1716729625);
          // The usenet tab reads downloads with its own paging flags and load-more reference.
          List usenet = ((DownloadsUiState) this.stateFlow.getValue()).downloads;
          boolean hasMoreDownloads = ((DownloadsUiState) this.stateFlow.getValue()).hasMoreDownloads;
          boolean isLoadingDownloads = ((DownloadsUiState) this.stateFlow.getValue()).isLoadingDownloads;
          boolean changed = d.changedInstance(viewModel);
          Object value = d.rememberedValue();
          if (changed || value == ComposerDefaults.Empty) {
            MultiTaskContinuation callback = new MultiTaskContinuation(0, viewModel, DownloadsViewModel.class, "loadMoreDownloads",
                    "loadMoreDownloads()V", 0, 18);
            d.updateRememberedValue(callback);
            value = callback;
          }
          Function0 onLoadMore = (Function0) (FunctionRef) value;
          boolean changed2 = d.changedInstance(viewModel);
          Object value2 = d.rememberedValue();
          if (changed2 || value2 == ComposerDefaults.Empty) {
            value2 = new DownloadsCallback(viewModel, 1);
            d.updateRememberedValue(value2);
          }
          // A third slot holds another DownloadsCallback with index 2, so downloadList gets two
          // separate per-item callbacks.
          boolean changed3 = d.changedInstance(viewModel);
          Object value3 = d.rememberedValue();
          if (changed3 || value3 == ComposerDefaults.Empty) {
            value3 = new DownloadsCallback(viewModel, 2);
            d.updateRememberedValue(value3);
          }
          ComposableFunctions.downloadList(usenet, hasMoreDownloads, isLoadingDownloads,
                  onLoadMore, (Function1) value2, (Function1) value3, d, 0);
          d.end(false);
        } else {
          // Ordinals other than 0 or 1 open and close an empty group, call
          // UnexpectedBranch.report(), then yield null instead of Unit.
          d.startReplaceGroup(-1716743154);
          d.end(false);
          UnexpectedBranch.report();
          yield null;
        }
      }
      yield Unit.INSTANCE;
    }
    case 1 -> {
      final KodiSettingsViewModel kodi = (KodiSettingsViewModel) this.owner;
      final KodiSettingsScope KodiSettingsScope = (KodiSettingsScope) receiver;
      final ComposerImpl d = (ComposerImpl) composer;
      final int changedBits = (Integer) flags;
      KodiSettingsScope.getClass();
      if ((changedBits & 0x11) == 16 && d.getSkipping()) {
        d.skipToGroupEnd();
      } else {
        // Each field shows its value from the current state and sends edits to a remembered
        // reference of the matching view-model handler, one slot per field.
        String host = ((KodiSettingsState) this.stateFlow.getValue()).host;
        boolean changed = d.changedInstance(kodi);
        Object value = d.rememberedValue();
        if (changed || value == ComposerDefaults.Empty) {
          ValueChangeReference callback = new ValueChangeReference(1, kodi, KodiSettingsViewModel.class, "onKodiHostChange",
                  "onKodiHostChange(Ljava/lang/String;)V", 0, 14);
          d.updateRememberedValue(callback);
          value = callback;
        }
        FunctionRef onHostChange = (FunctionRef) value;
        // The same fillElement modifier is given to every text field and to the button row.
        FillElement fillElement = androidx.compose.foundation.layout.c.a;
        TextFields.outlinedTextField(host, (Function1) onHostChange, fillElement, false, false, null, ComposeHelpers.hostLabel, ComposeHelpers.hostPlaceholder, null, null, null,
                false, null, null, null, true, 0, 0, null, null, d, 14156160, 12582912, 8257336);
        String port = ((KodiSettingsState) this.stateFlow.getValue()).port;
        boolean changed2 = d.changedInstance(kodi);
        Object value2 = d.rememberedValue();
        if (changed2 || value2 == ComposerDefaults.Empty) {
          ValueChangeReference callback = new ValueChangeReference(1, kodi, KodiSettingsViewModel.class, "onKodiPortChange",
                  "onKodiPortChange(Ljava/lang/String;)V", 0, 15);
          d.updateRememberedValue(callback);
          value2 = callback;
        }
        FunctionRef onPortChange = (FunctionRef) value2;
        // Only the port field gets a KeyboardConfig, built from 123.
        KeyboardConfig keyboardOptions = new KeyboardConfig(123);
        TextFields.outlinedTextField(port, (Function1) onPortChange, fillElement, false, false, null, ComposeHelpers.portLabel, ComposeHelpers.portPlaceholder, null, null, null,
                false, null, keyboardOptions, null, true, 0, 0, null, null, d, 14156160, 12779520, 8224568);
        String user = ((KodiSettingsState) this.stateFlow.getValue()).user;
        boolean changed3 = d.changedInstance(kodi);
        Object value3 = d.rememberedValue();
        if (changed3 || value3 == ComposerDefaults.Empty) {
          ValueChangeReference callback = new ValueChangeReference(1, kodi, KodiSettingsViewModel.class, "onKodiUserChange",
                  "onKodiUserChange(Ljava/lang/String;)V", 0, 16);
          d.updateRememberedValue(callback);
          value3 = callback;
        }
        FunctionRef onUserChange = (FunctionRef) value3;
        TextFields.outlinedTextField(user, (Function1) onUserChange, fillElement, false, false, null, ComposeHelpers.userLabel, null, null, null,
                null, false, null, null, null, true, 0, 0, null, null, d, 1573248, 12582912, 8257464);
        String password = ((KodiSettingsState) this.stateFlow.getValue()).password;
        boolean changed4 = d.changedInstance(kodi);
        Object value4 = d.rememberedValue();
        if (changed4 || value4 == ComposerDefaults.Empty) {
          ValueChangeReference callback = new ValueChangeReference(1, kodi, KodiSettingsViewModel.class, "onKodiPassChange",
                  "onKodiPassChange(Ljava/lang/String;)V", 0, 17);
          d.updateRememberedValue(callback);
          value4 = callback;
        }
        FunctionRef onPassChange = (FunctionRef) value4;
        // Only the password field passes a TextFieldOptions instance.
        TextFieldOptions passwordField = new TextFieldOptions();
        TextFields.outlinedTextField(password, (Function1) onPassChange, fillElement, false, false, null, ComposeHelpers.passwordLabel, null, null, null,
                null, false, passwordField, null, null, true, 0, 0, null, null, d, 1573248, 12582912, 8241080);
        // The message line appears only while message is non-null; both outcomes open a replace
        // group, closed by the end(false) after the branch.
        if (((KodiSettingsState) this.stateFlow.getValue()).message != null) {
          d.startReplaceGroup(-1080959686);
          String message = ((KodiSettingsState) this.stateFlow.getValue()).message;
          // message is read again from the state; getClass() throws NullPointerException if that
          // read returns null.
          message.getClass();
          TextLabel.text(message, null, ((ColorPalette) d.consume(ColorPaletteLocal.LOCAL)).messageColor, 0L, null, 0L, null,
                  null, 0L, 0, false, 0, 0, ((TypographySet) d.consume(TypographyLocal.LOCAL)).messageStyle,
                  d, 0, 0, 65530);
        } else {
          d.startReplaceGroup(-1084645028);
        }
        d.end(false);
        // The buttons sit in a row spaced 8 apart, built like other nodes: created while
        // inserting, reused otherwise, then given policy, locals, key hash and modifier.
        SpacedArrangement arrangement = new SpacedArrangement(8.0F, SharedLambda.spacingAlignment);
        Alignments alignment = Alignments.defaultVertical;
        RowPolicy measurePolicy = RowPolicies.create(arrangement, alignment, d, 6);
        int compositeKeyHash = d.compoundKeyHash;
        LocalValuesMap localTokenProvider = d.getCurrentCompositionLocalMap();
        // The row is materialized with the same fillElement as the fields above.
        UiModifier modifier = ComposeHelpers.materializeModifier(d, fillElement);
        UiNode.Companion.getClass();
        NodeFactory constructor = UiNodeOps.nodeConstructor;
        d.startReusableNode();
        if (d.inserting) {
          d.createNode(constructor);
        } else {
          d.useNode();
        }
        ComposableFunctions.set(d, UiNodeOps.setMeasurePolicy, measurePolicy);
        ComposableFunctions.set(d, UiNodeOps.setLocalMap, localTokenProvider);
        SharedLambda shouldApply = UiNodeOps.setCompositeKeyHash;
        if (d.inserting || !Intrinsics.areEqual(d.rememberedValue(), compositeKeyHash)) {
          CompositeKeys.apply(compositeKeyHash, d, compositeKeyHash, shouldApply);
        }
        ComposableFunctions.set(d, UiNodeOps.setModifier, modifier);
        boolean changed5 = d.changedInstance(kodi);
        Object value5 = d.rememberedValue();
        if (changed5 || value5 == ComposerDefaults.Empty) {
          ActionReference callback = new ActionReference(0, kodi, KodiSettingsViewModel.class, "startKodiScan",
                  "startKodiScan()V", 0, 7);
          d.updateRememberedValue(callback);
          value5 = callback;
        }
        // Scan is enabled only while neither a scan nor a test is running; each button takes
        // weight 1, so the two share the row width equally.
        Buttons.filled((Function0) (FunctionRef) value5, new LayoutWeightElement(1.0F, true), !((KodiSettingsState) this.stateFlow.getValue()).isScanning && !((KodiSettingsState) this.stateFlow.getValue()).isTesting, null, null, null, null, ComposeHelpers.scanLabel, d, 805306368, 504);
        boolean changed6 = d.changedInstance(kodi);
        Object value6 = d.rememberedValue();
        if (changed6 || value6 == ComposerDefaults.Empty) {
          ActionReference callback = new ActionReference(0, kodi, KodiSettingsViewModel.class, "testKodiConnection",
                  "testKodiConnection()V", 0, 8);
          d.updateRememberedValue(callback);
          value6 = callback;
        }
        // Test needs no scan or test running and a non-blank host: host "  " keeps it disabled
        // even when idle. Its label comes from a remembered TextActionLambda over stateFlow.
        Buttons.outlined((Function0) (FunctionRef) value6, new LayoutWeightElement(1.0F, true), !((KodiSettingsState) this.stateFlow.getValue()).isTesting && !((KodiSettingsState) this.stateFlow.getValue()).isScanning && !StringUtils.isBlank(((KodiSettingsState) this.stateFlow.getValue()).host), null, null, null, null, null, ComposableLambdas.rememberLambda(1979037746, new TextActionLambda(this.stateFlow, 7), d), d, 805306368, 504);
        // Closes the row node opened by startReusableNode.
        d.end(true);
      }
      yield Unit.INSTANCE;
    }
    case 2 -> {
      final ItemsViewModel viewModel = (ItemsViewModel) this.owner;
      final androidx.compose.foundation.layout.b ColumnScope = (androidx.compose.foundation.layout.b) receiver;
      final ComposerImpl d = (ComposerImpl) composer;
      final int changedBits = (Integer) flags;
      ColumnScope.getClass();
      if ((changedBits & 0x11) == 16 && d.getSkipping()) {
        d.skipToGroupEnd();
      } else {
        // The list body gets the modifier from layout.c.b and padding of 8 on all four sides.
        FillElement fillElement = androidx.compose.foundation.layout.c.b;
        ContentPadding contentPadding = new ContentPadding(8.0F, 8.0F, 8.0F, 8.0F);
        // The item-building lambda is rebuilt when stateFlow or the view model changes, so a new
        // state holder also refreshes the list content.
        boolean changed = d.changed(this.stateFlow) | d.changedInstance(viewModel);
        Object value = d.rememberedValue();
        if (changed || value == ComposerDefaults.Empty) {
          // ActionButton receives stateFlow, 7 and the view model, and becomes the lazyColumn
          // content builder.
          value = new ActionButton(this.stateFlow, 7, viewModel);
          d.updateRememberedValue(value);
        }
        ComposableFunctions.lazyColumn(fillElement, null, contentPadding, null, null, null, false, (Function1) value, d, 390, 250);
      }
      yield Unit.INSTANCE;
    }
    default -> {
      final DetailsViewModel pu = (DetailsViewModel) this.owner;
      final androidx.compose.foundation.layout.b ColumnScope = (androidx.compose.foundation.layout.b) receiver;
      final ComposerImpl d = (ComposerImpl) composer;
      final int changedBits = (Integer) flags;
      ColumnScope.getClass();
      if ((changedBits & 0x11) == 16 && d.getSkipping()) {
        d.skipToGroupEnd();
      } else {
        // Tab ordinal 0 lists torrents, 1 usenet entries; anything else goes to the fallback that
        // reports and yields null.
        int ordinal = ((TorBoxUiState) this.stateFlow.getValue()).tab.ordinal();
        if (ordinal == 0) {
          d.startReplaceGroup(-25532007);
          // The inner replace group wraps the mapping loop, which touches one remembered slot per
          // item; it closes before EmptyStateText.render and the outer group closes after.
          d.startReplaceGroup(-25530366);
          Iterable torrents = ((TorBoxUiState) this.stateFlow.getValue()).torrents;
          ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(torrents, 10));
          // Each torrent becomes a TorrentItemRow copying name, size, state, progress, cached and
          // airlocked flags, plus a click action.
          for (TbTorrent torrent : (Iterable<TbTorrent>) torrents) {
            String name = torrent.getName();
            long size = torrent.getSize();
            String downloadState = torrent.getDownloadState();
            double progress = torrent.getProgress();
            boolean cached = torrent.getCached();
            boolean airlocked = torrent.getAirlocked();
            // The click action is keyed on both the view model and the torrent, so a changed item
            // gets a fresh ActionTask while unchanged ones keep theirs.
            boolean changed = d.changedInstance(pu) | d.changedInstance(torrent);
            Object value = d.rememberedValue();
            if (changed || value == ComposerDefaults.Empty) {
              value = new ActionTask(pu, 13, torrent);
              d.updateRememberedValue(value);
            }
            Function0 function0 = (Function0) value;
            TorrentItemRow torrentItemRow = new TorrentItemRow(name, size, downloadState, progress, cached, airlocked, function0);
            list.add(torrentItemRow);
          }
          d.end(false);
          // EmptyStateText.render gets the built rows together with the no-torrents message.
          EmptyStateText.render(list, "No torrents in your TorBox cloud", d, 48);
          d.end(false);
        } else if (ordinal == 1) {
          d.startReplaceGroup(-25522374);
          d.startReplaceGroup(-25520803);
          Iterable usenetItems = ((TorBoxUiState) this.stateFlow.getValue()).usenet;
          ArrayList list = new ArrayList<>(CollectionOps.collectionSizeOrDefault(usenetItems, 10));
          for (TbUsenet usenet : (Iterable<TbUsenet>) usenetItems) {
            String name = usenet.getName();
            long size = usenet.getSize();
            String downloadState = usenet.getDownloadState();
            double progress = usenet.getProgress();
            boolean airlocked = usenet.getAirlocked();
            boolean changed = d.changedInstance(pu) | d.changedInstance(usenet);
            Object value = d.rememberedValue();
            if (changed || value == ComposerDefaults.Empty) {
              value = new ActionTask(pu, 14, usenet);
              d.updateRememberedValue(value);
            }
            Function0 function0 = (Function0) value;
            // Usenet rows reuse TorrentItemRow with cached fixed to false, since no cached value
            // is read from TbUsenet.
            TorrentItemRow torrentItemRow = new TorrentItemRow(name, size, downloadState, progress, false, airlocked, function0);
            list.add(torrentItemRow);
          }
          d.end(false);
          EmptyStateText.render(list, "No usenet downloads in your TorBox cloud", d, 48);
          d.end(false);
        } else {
          d.startReplaceGroup(-25533454);
          d.end(false);
          UnexpectedBranch.report();
          // Unknown ordinals close their empty group, report and yield null, as in the downloads
          // branch.
          yield null;
        }
      }
      yield Unit.INSTANCE;
    }
    };
  }
}
