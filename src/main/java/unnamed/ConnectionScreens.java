/*
 * Builds a connection and accounts screen by driving a Compose composer by hand, with explicit
 * restart groups, layout nodes and remembered slots. ConnectionScreen resolves a SyncViewModel and
 * a KodiSettingsViewModel, collects both state flows, starts an effect keyed on the pending event
 * string, and hands the state to a scaffold whose body is built by ServicesContent.
 * ServicesContent rereads the settings state through stateOf and picks one branch per service:
 * signed in, device code pending, or idle with an optional error and a sign-in button. serviceRow,
 * iconRow, sectionHeader, signUpLink and contentDialog are its building blocks. Each restartable
 * one stores a lambda holding its own arguments in the RestartScope, so that lambda can run it
 * again on recomposition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.calnevik.companion.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every member is static, and the class is abstract, so it is used without creating an instance.
 */
public abstract class ConnectionScreens {
    /**
     * Immutable list of (code, display name) pairs. It is assigned once during class
     * initialization, so every reader sees the complete list.
     */
    public static final RegionList regions;

    static {
        // Mutable builder. Entries go in here first and are published through freeze at the end.
        RegionList createListBuilder = LazyFactory.create();
        // Added before the sorted block and never passed to the sort, so the Any Region entry
        // stays at index 0 whatever the comparator does.
        createListBuilder.add(new kotlin.Pair("", "Any Region"));
        // Only the country table is sorted, with SortComparator(22), before it is appended. The
        // final order therefore comes from that comparator, not from the order of the literal
        // array, so a new pair can go anywhere in the array.
        createListBuilder.addAll(SetUtils.sorted(LazyFactory.asList(new kotlin.Pair[]{new kotlin.Pair("AD", "Andorra"), new kotlin.Pair("AE", "United Arab Emirates"), new kotlin.Pair("AG", "Antigua and Barbuda"), new kotlin.Pair("AL", "Albania"), new kotlin.Pair("AO", "Angola"), new kotlin.Pair("AR", "Argentina"), new kotlin.Pair("AT", "Austria"), new kotlin.Pair("AU", "Australia"), new kotlin.Pair("AZ", "Azerbaijan"), new kotlin.Pair("BA", "Bosnia and Herzegovina"), new kotlin.Pair("BB", "Barbados"), new kotlin.Pair("BE", "Belgium"), new kotlin.Pair("BF", "Burkina Faso"), new kotlin.Pair("BG", "Bulgaria"), new kotlin.Pair("BH", "Bahrain"), new kotlin.Pair("BM", "Bermuda"), new kotlin.Pair("BO", "Bolivia"), new kotlin.Pair("BR", "Brazil"), new kotlin.Pair("BS", "Bahamas"), new kotlin.Pair("BT", "Bhutan"), new kotlin.Pair("BW", "Botswana"), new kotlin.Pair("BY", "Belarus"), new kotlin.Pair("BZ", "Belize"), new kotlin.Pair("CA", "Canada"), new kotlin.Pair("CD", "Congo (Democratic Republic)"), new kotlin.Pair("CH", "Switzerland"), new kotlin.Pair("CI", "C\u00f4te d'Ivoire"), new kotlin.Pair("CL", "Chile"), new kotlin.Pair("CM", "Cameroon"), new kotlin.Pair("CO", "Colombia"), new kotlin.Pair("CR", "Costa Rica"), new kotlin.Pair("CV", "Cape Verde"), new kotlin.Pair("CY", "Cyprus"), new kotlin.Pair("CZ", "Czech Republic"), new kotlin.Pair("DE", "Germany"), new kotlin.Pair("DK", "Denmark"), new kotlin.Pair("DO", "Dominican Republic"), new kotlin.Pair("DZ", "Algeria"), new kotlin.Pair("EC", "Ecuador"), new kotlin.Pair("EE", "Estonia"), new kotlin.Pair("EG", "Egypt"), new kotlin.Pair("ES", "Spain"), new kotlin.Pair("FI", "Finland"), new kotlin.Pair("FJ", "Fiji"), new kotlin.Pair("FR", "France"), new kotlin.Pair("GB", "United Kingdom"), new kotlin.Pair("GH", "Ghana"), new kotlin.Pair("GM", "Gambia"), new kotlin.Pair("GQ", "Equatorial Guinea"), new kotlin.Pair("GR", "Greece"), new kotlin.Pair("GT", "Guatemala"), new kotlin.Pair("GY", "Guyana"), new kotlin.Pair("HK", "Hong Kong"), new kotlin.Pair("HN", "Honduras"), new kotlin.Pair("HR", "Croatia"), new kotlin.Pair("HU", "Hungary"), new kotlin.Pair("ID", "Indonesia"), new kotlin.Pair("IE", "Ireland"), new kotlin.Pair("IL", "Israel"), new kotlin.Pair("IN", "India"), new kotlin.Pair("IQ", "Iraq"), new kotlin.Pair("IS", "Iceland"), new kotlin.Pair("IT", "Italy"), new kotlin.Pair("JM", "Jamaica"), new kotlin.Pair("JO", "Jordan"), new kotlin.Pair("JP", "Japan"), new kotlin.Pair("KE", "Kenya"), new kotlin.Pair("KR", "South Korea"), new kotlin.Pair("KW", "Kuwait"), new kotlin.Pair("LB", "Lebanon"), new kotlin.Pair("LC", "Saint Lucia"), new kotlin.Pair("LI", "Liechtenstein"), new kotlin.Pair("LT", "Lithuania"), new kotlin.Pair("LU", "Luxembourg"), new kotlin.Pair("LV", "Latvia"), new kotlin.Pair("LY", "Libya"), new kotlin.Pair("MA", "Morocco"), new kotlin.Pair("MC", "Monaco"), new kotlin.Pair("MD", "Moldova"), new kotlin.Pair("ME", "Montenegro"), new kotlin.Pair("MK", "North Macedonia"), new kotlin.Pair("ML", "Mali"), new kotlin.Pair("MT", "Malta"), new kotlin.Pair("MU", "Mauritius"), new kotlin.Pair("MW", "Malawi"), new kotlin.Pair("MX", "Mexico"), new kotlin.Pair("MY", "Malaysia"), new kotlin.Pair("MZ", "Mozambique"), new kotlin.Pair("NE", "Niger"), new kotlin.Pair("NG", "Nigeria"), new kotlin.Pair("NI", "Nicaragua"), new kotlin.Pair("NL", "Netherlands"), new kotlin.Pair("NO", "Norway"), new kotlin.Pair("NZ", "New Zealand"), new kotlin.Pair("OM", "Oman"), new kotlin.Pair("PA", "Panama"), new kotlin.Pair("PE", "Peru"), new kotlin.Pair("PG", "Papua New Guinea"), new kotlin.Pair("PH", "Philippines"), new kotlin.Pair("PK", "Pakistan"), new kotlin.Pair("PL", "Poland"), new kotlin.Pair("PS", "Palestinian Territory"), new kotlin.Pair("PT", "Portugal"), new kotlin.Pair("PY", "Paraguay"), new kotlin.Pair("QA", "Qatar"), new kotlin.Pair("RO", "Romania"), new kotlin.Pair("RS", "Serbia"), new kotlin.Pair("RU", "Russia"), new kotlin.Pair("SA", "Saudi Arabia"), new kotlin.Pair("SC", "Seychelles"), new kotlin.Pair("SE", "Sweden"), new kotlin.Pair("SG", "Singapore"), new kotlin.Pair("SI", "Slovenia"), new kotlin.Pair("SK", "Slovakia"), new kotlin.Pair("SL", "Sierra Leone"), new kotlin.Pair("SM", "San Marino"), new kotlin.Pair("SN", "Senegal"), new kotlin.Pair("SV", "El Salvador"), new kotlin.Pair("TD", "Chad"), new kotlin.Pair("TH", "Thailand"), new kotlin.Pair("TN", "Tunisia"), new kotlin.Pair("TR", "Turkey"), new kotlin.Pair("TT", "Trinidad and Tobago"), new kotlin.Pair("TW", "Taiwan"), new kotlin.Pair("TZ", "Tanzania"), new kotlin.Pair("UA", "Ukraine"), new kotlin.Pair("UG", "Uganda"), new kotlin.Pair("US", "United States"), new kotlin.Pair("UY", "Uruguay"), new kotlin.Pair("VA", "Vatican City"), new kotlin.Pair("VE", "Venezuela"), new kotlin.Pair("XK", "Kosovo"), new kotlin.Pair("YE", "Yemen"), new kotlin.Pair("ZA", "South Africa"), new kotlin.Pair("ZM", "Zambia"), new kotlin.Pair("ZW", "Zimbabwe")}), new SortComparator(22)));
        // Runs after both adds, so the published list holds the leading entry plus every country
        // pair. Later edits would have to go through createListBuilder, which is not stored
        // anywhere else.
        regions = LazyFactory.freeze(createListBuilder);
    }

    /**
     * Draws a row: an image loaded from iconRes, then a column holding a bold title above a
     * caption-style subtitle in the onSurfaceVariant colour, spaced 10 apart and centred
     * vertically. The caller must pass change bits for title in i, because this method never calls
     * changed on title.
     */
    public static final void serviceRow(int iconRes, String title, String subtitle, UiComposer composer, int i) {
        composer.startRestartGroup(-294603472);
        // Each parameter owns a 3-bit slot. iconRes adds 4 (changed) or 2 (same) in bits 1–3.
        // subtitle adds 256 or 128 in bits 7–9. title's slot (bits 4–6) comes only from i.
        // Example: callers pass 48, and with both checks reporting same this gives 48|2|128 = 178.
        int changes = i | (composer.changed(iconRes) ? 4 : 2) | (composer.changed(subtitle) ? 256 : 128);
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 = 128+16+2. Skipping therefore needs all three
        // slots to report same and bit 0 clear. Traced: 178 & 0x93 = 146, so the row can skip. If
        // subtitle changed, 48|2|256 masks to 18 and the row recomposes.
        if ((changes & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            // Horizontal row with a 10.0F gap between children, vertically centred. It is the
            // measure policy given to the row node created below.
            RowPolicy rowPolicy = MeasureLayout.rowPolicy(new SpacedArrangement(10.0F, NodeLambda.SPACING_ALIGNMENT),
                    centerVertically, composer, 54);
            // Key hash and local map are captured here and pushed into the new node through the
            // setters below, so the node carries the values of its position in the tree.
            int rowKeyHash = composer.compoundKeyHash;
            LocalValues rowLocals = composer.currentCompositionLocalScope();
            UiModifierRoot modifier = UiModifierRoot.INSTANCE;
            // Resolves the root modifier against this composer before it is handed to the node's
            // modifier setter.
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory factory = ComposeUiNodeSetters.constructor;
            composer.startReusableNode();
            // On first composition (inserting) a node is built from the factory. On later passes
            // the node already at this slot is reused, so the number and order of nodes must not
            // change between passes.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeLambda setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
            ComposableFunctions.updateNode(composer, setMeasurePolicy, rowPolicy);
            NodeUpdate setLocals = ComposeUiNodeSetters.setResolvedLocals;
            ComposableFunctions.updateNode(composer, setLocals, rowLocals);
            NodeLambda setKeyHash = ComposeUiNodeSetters.setKeyHash;
            // The key hash is pushed again only when the node is new or the remembered value
            // differs, which avoids writing the same hash on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeRecomposer.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeUpdate setModifier = ComposeUiNodeSetters.setModifier;
            ComposableFunctions.updateNode(composer, setModifier, rowMaterialized);
            // Painter comes from the drawable resource id, and the content description is null.
            // 432 is the same fixed flag value iconRow builds for its icon call.
            ImageComposables.image(PainterResources.painterResource(iconRes, composer), null,
                    androidx.compose.foundation.layout.c.i(modifier, 28.0F), null, null, 0.0F, null, composer, 432,
                    120);
            // Column nested inside the row. It stacks title over subtitle and repeats the node
            // create-or-reuse sequence with its own key hash, locals and modifier.
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValues columnLocals = composer.currentCompositionLocalScope();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.updateNode(composer, setMeasurePolicy, columnPolicy);
            ComposableFunctions.updateNode(composer, setLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeRecomposer.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposableFunctions.updateNode(composer, setModifier, columnMaterialized);
            ProvidedLocal typography = ThemeLocals.typography;
            // Title style is read from the typography local and combined with TextWeight.BOLD in
            // the call below.
            TextAppearance titleStyle = ((TypographyValues) composer.consume(typography)).titleStyle;
            TextLabel.text(title, null, 0L, 0L, TextWeight.BOLD, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 196614, 0, 65502);
            TextAppearance captionStyle = ((TypographyValues) composer.consume(typography)).captionStyle;
            // changes >> 6 & 0xe moves subtitle's slot (bits 7–9) down to bits 1–3, the
            // first-parameter slot of the text call. Example: an unchanged subtitle gives 128 >> 6
            // = 2, so the text call is told its string is the same.
            TextLabel.text(subtitle, null, ((ColorTokens) composer.consume(ColorLocals.colors)).onSurfaceVariant, 0L,
                    null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, changes >> 6 & 0xe, 0, 65530);
            // The first end closes the column and the second closes the row. Nodes must close
            // innermost first, in reverse order of startReusableNode.
            composer.end(true);
            composer.end(true);
        }
        // When a scope is returned, it gets a lambda holding the same three arguments and the
        // caller's original i, so the row can be recomposed alone.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ServiceRowLambda(iconRes, title, subtitle, i);
        }
    }

    /**
     * Same layout as serviceRow, but the leading element is a vector icon tinted onSurfaceVariant,
     * and the title is the fixed text "Kodi" instead of a parameter.
     */
    public static final void iconRow(VectorIcon icon, String subtitle, UiComposer composer, int i) {
        composer.startRestartGroup(774955393);
        // icon takes slot bits 1–3 (4 changed, 2 same) and subtitle takes bits 7–9 (256 or 128).
        // Bits 4–6 come only from i. ServicesContent passes 48, which sets bit 4, so an unchanged
        // icon and subtitle add up to 146 after masking and allow a skip.
        int changes = i | (composer.changed(icon) ? 4 : 2) | (composer.changed(subtitle) ? 256 : 128);
        if ((changes & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = MeasureLayout.rowPolicy(new SpacedArrangement(10.0F, NodeLambda.SPACING_ALIGNMENT),
                    centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalValues rowLocals = composer.currentCompositionLocalScope();
            UiModifierRoot modifier = UiModifierRoot.INSTANCE;
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory factory = ComposeUiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeLambda setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
            ComposableFunctions.updateNode(composer, setMeasurePolicy, rowPolicy);
            NodeUpdate setLocals = ComposeUiNodeSetters.setResolvedLocals;
            ComposableFunctions.updateNode(composer, setLocals, rowLocals);
            NodeLambda setKeyHash = ComposeUiNodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeRecomposer.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeUpdate setModifier = ComposeUiNodeSetters.setModifier;
            ComposableFunctions.updateNode(composer, setModifier, rowMaterialized);
            // Modifier built from the root with 28.0F. It is the one passed as the icon's modifier
            // below.
            UiModifier iconSize = androidx.compose.foundation.layout.c.i(modifier, 28.0F);
            ProvidedLocal colors = ColorLocals.colors;
            IconComposables.icon(icon, null, iconSize, ((ColorTokens) composer.consume(colors)).onSurfaceVariant,
                    composer, changes & 0xe | 0x1b0, 0);
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValues columnLocals = composer.currentCompositionLocalScope();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.updateNode(composer, setMeasurePolicy, columnPolicy);
            ComposableFunctions.updateNode(composer, setLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeRecomposer.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposableFunctions.updateNode(composer, setModifier, columnMaterialized);
            ProvidedLocal typography = ThemeLocals.typography;
            TextAppearance titleStyle = ((TypographyValues) composer.consume(typography)).titleStyle;
            // Title is a literal, so no change tracking is needed for it. The 196614 flags match
            // those serviceRow uses for its title text.
            TextLabel.text("Kodi", null, 0L, 0L, TextWeight.BOLD, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 196614, 0, 65502);
            TextAppearance captionStyle = ((TypographyValues) composer.consume(typography)).captionStyle;
            // As in serviceRow, the subtitle's change bits are shifted down from bits 7–9 to the
            // text call's first slot.
            TextLabel.text(subtitle, null, ((ColorTokens) composer.consume(colors)).onSurfaceVariant, 0L, null, 0L,
                    null, null, 0L, 0, false, 0, 0, captionStyle, composer, changes >> 6 & 0xe, 0, 65530);
            composer.end(true);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda holding the caller's i, 4, the icon and the subtitle, so
            // recomposition calls iconRow again with the same inputs.
            scope.block = new ContentLambdaHolder(i, 4, icon, subtitle);
        }
    }

    /**
     * Entry screen. It resolves two view models, collects their state, runs a keyed effect, and
     * builds a scaffold whose content lambdas capture everything ServicesContent needs.
     */
    public static final void ConnectionScreen(Callback onBack, Callback onSettings, SyncViewModel syncModel,
            KodiSettingsViewModel kodiModel, UiComposer composer, int i) {
        composer.startRestartGroup(-743590563);
        SyncViewModel syncViewModel;
        KodiSettingsViewModel kodiViewModel;
        // ORing 0x480 sets bits 7 and 10, marking the two view-model slots as same before masking.
        // 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 is that mask minus bit 0. Skipping
        // therefore depends only on the caller reporting onBack (bit 1) and onSettings (bit 4) as
        // same, with bit 0 clear. Example: i = 18 gives (18|0x480)&0x493 = 1170.
        if (((i | 0x480) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // When skipped, the passed-in models are kept so the restart lambda below still has
            // instances to capture.
            syncViewModel = syncModel;
            kodiViewModel = kodiModel;
        } else {
            // Default-argument section. It has to be closed by endDefaults before the state flows
            // are collected.
            composer.startDefaults();
            // Bit 0 set with valid defaults means the caller's models are kept. Otherwise both
            // parameters are ignored and the models are fetched from the ViewModel store owner.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                syncViewModel = syncModel;
                kodiViewModel = kodiModel;
            } else {
                // Each lookup runs inside its own replaceable group with this key, closed by
                // end(false) right after it.
                composer.startReplaceableGroup(1729797275);
                ViewOwner current = ViewModelOwners.current(composer);
                // With no owner in the composition, the method logs the message and returns at
                // once, so nothing from here to the end of the method runs.
                if (current == null) {
                    Logger.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Extras come from the owner when it also exposes a ViewModel store with default
                // extras. Any other owner gets the shared empty extras.
                ViewModelExtras extras = current instanceof HasViewModelStore
                        ? ((HasViewModelStore) current).getDefaultExtras() : ViewModelExtrasDefaults.EMPTY;
                ClassRefFactory classRefs = ClassRefs.FACTORY;
                // Looks up the model by its class reference for this owner. The result is cast to
                // SyncViewModel, so a lookup returning another type would throw
                // ClassCastException.
                ScreenViewModel syncLookup = ViewModelLookup.get(classRefs.classOf(SyncViewModel.class), current,
                        extras, composer);
                composer.end(false);
                syncViewModel = (SyncViewModel) syncLookup;
                composer.startReplaceableGroup(1729797275);
                // The owner is read a second time for the settings model, using the same steps and
                // group key as the sync lookup above.
                ViewOwner current2 = ViewModelOwners.current(composer);
                if (current2 == null) {
                    Logger.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras2 = current2 instanceof HasViewModelStore
                        ? ((HasViewModelStore) current2).getDefaultExtras() : ViewModelExtrasDefaults.EMPTY;
                ScreenViewModel kodiLookup = ViewModelLookup.get(classRefs.classOf(KodiSettingsViewModel.class),
                        current2, extras2, composer);
                composer.end(false);
                kodiViewModel = (KodiSettingsViewModel) kodiLookup;
            }
            composer.endDefaults();
            // Both flows are turned into state holders. ServicesContent reads the settings holder
            // through stateOf, and syncState is handed to the scaffold body.
            StateHolder syncState = StateFactory.collectState(syncViewModel.stateFlow, composer);
            StateHolder kodiState = StateFactory.collectState(kodiViewModel.stateFlow, composer);
            // Android Context read from the composition local. It is captured by the effect and by
            // the link actions further down.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The pending event string becomes the key argument of the effect started below.
            String str = ((KodiSettingsState) kodiState.getValue()).pendingEvent;
            // The effect block is rebuilt when the state holder or the context instance changes.
            // The EMPTY check covers the first composition, when the slot holds only the sentinel.
            boolean changed = composer.changed(kodiState) | composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new SyncCoroutine(kodiState, context, null, 5);
                composer.updateRememberedValue(rememberedValue);
            }
            // Runs the remembered coroutine block, with the pending event string passed as the
            // key.
            ButtonRow.launchedEffect(composer, (AdaptedFunctionBase) rememberedValue, str);
            // Scaffold gets two composable lambdas: one wrapping onBack and one (ServicesBody)
            // holding both models, both states, onSettings and the context. The numeric arguments
            // are fixed change and default flags for the scaffold call.
            ComposableFunctions.scaffold(null, ComposableLambdas.composableLambda(1696365849, new ContentLambda(onBack, 8), composer), null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.composableLambda(1109922478, new ServicesBody(syncViewModel, syncState, onSettings, kodiViewModel, context, kodiState), composer), composer, 805306416, 509);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved models, so after a lookup the restart lambda reruns the screen
            // with those instances and the original i.
            scope.block = new ContentLambdaHolder(onBack, onSettings, syncViewModel, kodiViewModel, i);
        }
    }

    /**
     * Reads the holder's current value and casts it. Any value that is not a KodiSettingsState
     * throws ClassCastException here.
     */
    public static final KodiSettingsState stateOf(StateHolder mutableState) {
        return (KodiSettingsState) mutableState.getValue();
    }

    /**
     * Service list body. It has no restart group of its own, so it recomposes as part of whatever
     * group calls it. It uses the first callback, both models, the context and the settings state
     * to pick one branch per service.
     */
    public static final void ServicesContent(Callback onBack, KodiSettingsViewModel kodiModel, Context context, StateHolder kodiState, SyncViewModel syncModel, KodiSettingsScope scope, UiComposer composer, int i) {
        HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
        VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
        EmptyMarker spaceBetween = Arrangements.SPACE_BETWEEN;
        // When the caller left scope's bits (i & 6) at zero, changed(scope) supplies 4 or 2.
        // Masking with 0x13 then needs 18: scope same (2), the bit-4 slot from the caller (16),
        // and bit 0 clear. Example: i = 16 and an unchanged scope give 18, so the body may skip.
        if ((((i & 6) == 0 ? i | (composer.changed(scope) ? 4 : 2) : i) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Subtitle is host:port only when connected with a non-blank host, otherwise "Not
            // connected". Example: host "media" with port 8080 gives "media:8080". 48 sets bit 4,
            // so iconRow treats its middle slot as same.
            iconRow(ComposeEquality.getDeviceIcon(), stateOf(kodiState).connected && !StringUtils.isBlank(stateOf(kodiState).host) ? stateOf(kodiState).host + ":" + stateOf(kodiState).port : "Not connected", composer, 48);
            boolean connected = stateOf(kodiState).connected;
            UiModifierRoot modifier = UiModifierRoot.INSTANCE;
            // Same condition as the subtitle above, reread from the state, so the status row and
            // the subtitle always agree.
            if (connected && !StringUtils.isBlank(stateOf(kodiState).host)) {
                // Each branch has its own replace-group key, so switching branches replaces the
                // slots of the other branch instead of reusing them.
                composer.startReplaceGroup(-276877050);
                UiModifier rowModifier = androidx.compose.foundation.layout.c.c(modifier);
                // Spread row, status column at the start and check icon at the end, both
                // vertically centred.
                RowPolicy rowPolicy = MeasureLayout.rowPolicy(spaceBetween, centerVertically, composer, 54);
                int rowKeyHash = ComposeSingletons.currentKeyHash(composer);
                LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                NodeFactory rowFactory = ComposeUiNodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetMeasurePolicy(), rowPolicy);
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetResolvedLocals(), rowLocals);
                NodeLambda rowSetKeyHash = ComposeUiNodeSetters.getSetKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeRecomposer.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetModifier(), rowMaterialized);
                ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
                int columnKeyHash = ComposeSingletons.currentKeyHash(composer);
                LocalValues columnLocals = composer.getCurrentCompositionLocalMap();
                UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, modifier);
                NodeFactory columnFactory = ComposeUiNodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(columnFactory);
                } else {
                    composer.useNode();
                }
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetMeasurePolicy(), columnPolicy);
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetResolvedLocals(), columnLocals);
                NodeLambda columnSetKeyHash = ComposeUiNodeSetters.getSetKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    ComposeRecomposer.applyKeyHash(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
                }
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetModifier(), columnMaterialized);
                ProvidedLocal typography = ThemeLocals.typography;
                TextAppearance titleStyle = ((TypographyValues) composer.consume(typography)).titleStyle;
                ProvidedLocal colors = ColorLocals.colors;
                // Accent-coloured "Connected" label over the host:port line. Both are rebuilt from
                // the current state on each pass.
                TextLabel.text("Connected", null, ((ColorTokens) composer.consume(colors)).getAccentColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65530);
                String str = stateOf(kodiState).host + ":" + stateOf(kodiState).port;
                TextAppearance bodyStyle = ((TypographyValues) composer.consume(typography)).getBodyStyle();
                TextLabel.text(str, null, ((ColorTokens) composer.consume(colors)).getMutedColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                // Closes the status column. The check icon that follows is therefore placed in the
                // outer row, after the column.
                composer.endNode();
                IconComposables.icon(ThemeDefaults.getCheckIcon(), null, null, ((ColorTokens) composer.consume(colors)).getAccentColor(), composer, 48, 4);
                // Closes the outer row opened for the connected branch, before its replace group
                // ends.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-276197344);
                TextAppearance bodyStyle = ((TypographyValues) composer.consume(ThemeLocals.typography)).getBodyStyle();
                TextLabel.text("Not connected.", null, ((ColorTokens) composer.consume(ColorLocals.colors)).getMutedColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                composer.endReplaceGroup();
            }
            // Outlined button bound to the first callback parameter, shown in both connection
            // branches.
            ButtonRow.outlinedButton(onBack, androidx.compose.foundation.layout.c.c(modifier), false, null, null, null, null, ComposeSingletons.kodiButtonLabel, composer, 805306416, 508);
            Dividers.horizontalDivider(null, 0.0F, 0L, composer, 0);
            String str2;
            // Account name when signed in, "Connected" when that name is blank, otherwise a short
            // prompt shown as the row subtitle.
            if (stateOf(kodiState).tmdbSignedIn) {
                str2 = stateOf(kodiState).getTmdbAccountName();
                if (StringUtils.isBlank(str2)) {
                    str2 = "Connected";
                }
            } else {
                str2 = "Required for personal lists";
            }
            // 48 sets bit 4, which serviceRow reads as its title slot reporting same, since the
            // title is a literal.
            serviceRow(R.drawable.icon_tmdb, "TMDB", str2, composer, 48);
            boolean tmdbSignedIn = stateOf(kodiState).tmdbSignedIn;
            // Sentinel that marks a remembered slot never written. Each remember block below
            // compares against it.
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // Three exclusive branches, tested in this order: signed in, sign-in pending, idle.
            // Once signed in, any pending flag is ignored.
            if (tmdbSignedIn) {
                composer.startReplaceGroup(-275235724);
                UiModifier rowModifier = androidx.compose.foundation.layout.c.c(modifier);
                RowPolicy rowPolicy = MeasureLayout.rowPolicy(spaceBetween, centerVertically, composer, 54);
                int rowKeyHash = ComposeSingletons.currentKeyHash(composer);
                LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                NodeFactory rowFactory = ComposeUiNodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetMeasurePolicy(), rowPolicy);
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetResolvedLocals(), rowLocals);
                NodeLambda rowSetKeyHash = ComposeUiNodeSetters.getSetKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeRecomposer.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetModifier(), rowMaterialized);
                TextLabel.text("Signed in", null, ((ColorTokens) composer.consume(ColorLocals.colors)).getAccentColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                // Method reference rebuilt only when the settings model instance changes. Which
                // model method index 0 reaches is decided inside ViewModelMethodReference.
                boolean changedInstance = composer.changedInstance(kodiModel);
                Object rememberedValue = composer.rememberedValue();
                if (changedInstance || rememberedValue == empty) {
                    rememberedValue = new ViewModelMethodReference(kodiModel, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Remembered slots are matched by position within the group, so the number and
                // order of rememberedValue calls in each branch must stay fixed.
                ButtonRow.textButton((Callback) ((ActionReference) rememberedValue), null, false, null, null, null, ComposeSingletons.tmdbSignOutLabel, composer, 805306368, 510);
                // Closes the signed-in row, so the button sits at its far end beside the "Signed
                // in" label.
                composer.endNode();
                composer.endReplaceGroup();
            } else if (stateOf(kodiState).isTmdbPending()) {
                composer.startReplaceGroup(-274795152);
                TextAppearance bodyStyle = ((TypographyValues) composer.consume(ThemeLocals.typography)).getBodyStyle();
                TextLabel.text("Complete sign-in in your browser, then tap below.", null, ((ColorTokens) composer.consume(ColorLocals.colors)).getMutedColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                boolean changedInstance2 = composer.changedInstance(kodiModel);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedInstance2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ViewModelMethodReference(kodiModel, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ButtonRow.filledButton((Callback) ((ActionReference) rememberedValue2), androidx.compose.foundation.layout.c.c(modifier), false, null, null, null, null, null, ComposeSingletons.tmdbContinueLabel, composer, 805306416, 508);
                boolean changedInstance3 = composer.changedInstance(kodiModel);
                Object rememberedValue3 = composer.rememberedValue();
                if (changedInstance3 || rememberedValue3 == empty) {
                    rememberedValue3 = new ViewModelMethodReference(kodiModel, 2);
                    composer.updateRememberedValue(rememberedValue3);
                }
                ButtonRow.textButton((Callback) ((ActionReference) rememberedValue3), null, false, null, null, null, ComposeSingletons.tmdbCancelLabel, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-274274910);
                // Inner replace groups keep the slot layout apart for the error and no-error
                // cases. The empty group with key -286370242 is opened and closed so both cases
                // still leave one group here.
                if (stateOf(kodiState).tmdbError != null) {
                    composer.startReplaceGroup(1930816565);
                    String str3 = stateOf(kodiState).tmdbError;
                    TextLabel.text(str3, null, ((ColorTokens) composer.consume(ColorLocals.colors)).error, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(ThemeLocals.typography)).getBodyStyle(), composer, 0, 0, 65530);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-286370242);
                    composer.endReplaceGroup();
                }
                boolean changedInstance4 = composer.changedInstance(kodiModel);
                Object rememberedValue4 = composer.rememberedValue();
                if (changedInstance4 || rememberedValue4 == empty) {
                    rememberedValue4 = new ViewModelMethodReference(kodiModel, 3);
                    composer.updateRememberedValue(rememberedValue4);
                }
                // Sign-in button (index 3) is enabled only while isTmdbBusy() is false. Its label
                // lambda is handed the state holder, so the label is produced from the state.
                ButtonRow.filledButton((Callback) ((ActionReference) rememberedValue4), androidx.compose.foundation.layout.c.c(modifier), !stateOf(kodiState).isTmdbBusy(), null, null, null, null, null, ComposableLambdas.composableLambda(-1222636621, new TextActionLambda(kodiState, 2), composer), composer, 805306416, 504);
                composer.endReplaceGroup();
            }
            Dividers.horizontalDivider(null, 0.0F, 0L, composer, 0);
            String str4;
            // Same subtitle rule as the section above: user name, "Connected" if blank, or a
            // description while signed out.
            if (stateOf(kodiState).traktSignedIn) {
                str4 = stateOf(kodiState).getTraktUserName();
                if (StringUtils.isBlank(str4)) {
                    str4 = "Connected";
                }
            } else {
                str4 = "Next Episodes and personal lists";
            }
            serviceRow(R.drawable.icon_trakt, "Trakt", str4, composer, 48);
            // Signed-in branch holds an outer spread row, and inside it a start-aligned row with
            // two text buttons: one bound to the sync model, one to the settings model (index 5).
            if (stateOf(kodiState).traktSignedIn) {
                composer.startReplaceGroup(-273218709);
                UiModifier rowModifier = androidx.compose.foundation.layout.c.c(modifier);
                RowPolicy rowPolicy = MeasureLayout.rowPolicy(spaceBetween, centerVertically, composer, 54);
                int rowKeyHash = ComposeSingletons.currentKeyHash(composer);
                LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                NodeFactory rowFactory = ComposeUiNodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetMeasurePolicy(), rowPolicy);
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetResolvedLocals(), rowLocals);
                NodeLambda rowSetKeyHash = ComposeUiNodeSetters.getSetKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeRecomposer.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetModifier(), rowMaterialized);
                TextLabel.text("Signed in", null, ((ColorTokens) composer.consume(ColorLocals.colors)).getAccentColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                RowPolicy buttonsPolicy = MeasureLayout.rowPolicy(Arrangements.START, Alignments.TOP, composer, 0);
                int buttonsKeyHash = ComposeSingletons.currentKeyHash(composer);
                LocalValues buttonsLocals = composer.getCurrentCompositionLocalMap();
                UiModifier buttonsMaterialized = ModifierMaterializer.materialize(composer, modifier);
                NodeFactory buttonsFactory = ComposeUiNodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(buttonsFactory);
                } else {
                    composer.useNode();
                }
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetMeasurePolicy(), buttonsPolicy);
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetResolvedLocals(), buttonsLocals);
                NodeLambda buttonsSetKeyHash = ComposeUiNodeSetters.getSetKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                    ComposeRecomposer.applyKeyHash(buttonsKeyHash, composer, buttonsKeyHash, buttonsSetKeyHash);
                }
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetModifier(), buttonsMaterialized);
                boolean changedInstance5 = composer.changedInstance(syncModel);
                Object rememberedValue5 = composer.rememberedValue();
                if (changedInstance5 || rememberedValue5 == empty) {
                    // Single-argument constructor, bound to the sync model rather than the
                    // settings model. It is rebuilt only when that instance changes.
                    rememberedValue5 = new ViewModelMethodReference(syncModel);
                    composer.updateRememberedValue(rememberedValue5);
                }
                ButtonRow.textButton((Callback) ((ActionReference) rememberedValue5), null, false, null, null, null, ComposeSingletons.traktSyncLabel, composer, 805306368, 510);
                boolean changedInstance6 = composer.changedInstance(kodiModel);
                Object rememberedValue6 = composer.rememberedValue();
                if (changedInstance6 || rememberedValue6 == empty) {
                    rememberedValue6 = new ViewModelMethodReference(kodiModel, 5);
                    composer.updateRememberedValue(rememberedValue6);
                }
                ButtonRow.textButton((Callback) ((ActionReference) rememberedValue6), null, false, null, null, null, ComposeSingletons.traktSignOutLabel, composer, 805306368, 510);
                // The first endNode closes the buttons row and the second closes the outer row,
                // innermost first.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else if (stateOf(kodiState).hasTraktCode()) {
                composer.startReplaceGroup(-272601220);
                ProvidedLocal typography = ThemeLocals.typography;
                TextAppearance bodyStyle = ((TypographyValues) composer.consume(typography)).getBodyStyle();
                ProvidedLocal colors = ColorLocals.colors;
                TextLabel.text("Visit trakt.tv/activate and enter this code:", null, ((ColorTokens) composer.consume(colors)).getMutedColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                String code = stateOf(kodiState).getTraktCode();
                TextAppearance codeStyle = ((TypographyValues) composer.consume(typography)).codeStyle;
                TextWeight medium = TextWeight.MEDIUM;
                TextWeight codeWeight = Dividers.getCodeWeight();
                long accent = ((ColorTokens) composer.consume(colors)).getAccentColor();
                TextLabel.text(code, KodiSettingsScope.align(modifier, centerHorizontally), accent, 0L, codeWeight, 0L, null, null, 0L, 0, false, 0, 0, codeStyle, composer, 196608, 0, 65496);
                // Link action is rebuilt when the context instance or the state holder changes.
                // Index 0 selects its behaviour in OpenLinkAction.
                boolean changed = composer.changedInstance(context) | composer.changed(kodiState);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed || rememberedValue7 == empty) {
                    rememberedValue7 = new OpenLinkAction(context, kodiState, 0);
                    composer.updateRememberedValue(rememberedValue7);
                }
                ButtonRow.outlinedButton((Callback) rememberedValue7, androidx.compose.foundation.layout.c.c(modifier), false, null, null, null, null, ComposeSingletons.traktOpenLabel, composer, 805306416, 508);
                ProgressIndicators.linearIndicator(androidx.compose.foundation.layout.c.c(modifier), 0L, 0L, 0, 0.0F, composer, 6);
                boolean changedInstance8 = composer.changedInstance(kodiModel);
                Object rememberedValue8 = composer.rememberedValue();
                if (changedInstance8 || rememberedValue8 == empty) {
                    // Cancel action, a MultiTaskContinuation on the settings model with selector
                    // 22. Remembered until the model instance changes.
                    rememberedValue8 = new MultiTaskContinuation(kodiModel, 22);
                    composer.updateRememberedValue(rememberedValue8);
                }
                ButtonRow.textButton((Callback) ((ActionReference) rememberedValue8), null, false, null, null, null, ComposeSingletons.traktCancelLabel, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                // Idle branch: optional error text, then a sign-in button (selector 23) enabled
                // only while isTraktBusy() is false.
                composer.startReplaceGroup(-271661796);
                if (stateOf(kodiState).traktError != null) {
                    composer.startReplaceGroup(1930900886);
                    String str5 = stateOf(kodiState).traktError;
                    TextLabel.text(str5, null, ((ColorTokens) composer.consume(ColorLocals.colors)).error, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(ThemeLocals.typography)).getBodyStyle(), composer, 0, 0, 65530);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-286370242);
                    composer.endReplaceGroup();
                }
                boolean changedInstance9 = composer.changedInstance(kodiModel);
                Object rememberedValue9 = composer.rememberedValue();
                if (changedInstance9 || rememberedValue9 == empty) {
                    rememberedValue9 = new MultiTaskContinuation(kodiModel, 23);
                    composer.updateRememberedValue(rememberedValue9);
                }
                ButtonRow.filledButton((Callback) ((ActionReference) rememberedValue9), androidx.compose.foundation.layout.c.c(modifier), !stateOf(kodiState).isTraktBusy(), null, null, null, null, null, ComposableLambdas.composableLambda(-1320089380, new TextActionLambda(kodiState, 3), composer), composer, 805306416, 504);
                composer.endReplaceGroup();
            }
            Dividers.horizontalDivider(null, 0.0F, 0L, composer, 0);
            String str6;
            // Same subtitle rule again. Signed out, it shows a fixed description instead of a user
            // name.
            if (stateOf(kodiState).realDebridSignedIn) {
                str6 = stateOf(kodiState).getRealDebridUserName();
                if (StringUtils.isBlank(str6)) {
                    str6 = "Connected";
                }
            } else {
                str6 = "Browse your cloud files";
            }
            serviceRow(R.drawable.icon_realdebrid, "Real Debrid", str6, composer, 48);
            // Signed-in branch: spread row with the label and a sign-out text button (selector
            // 24).
            if (stateOf(kodiState).realDebridSignedIn) {
                composer.startReplaceGroup(-270606122);
                UiModifier rowModifier = androidx.compose.foundation.layout.c.c(modifier);
                RowPolicy rowPolicy = MeasureLayout.rowPolicy(spaceBetween, centerVertically, composer, 54);
                int rowKeyHash = ComposeSingletons.currentKeyHash(composer);
                LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                NodeFactory rowFactory = ComposeUiNodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetMeasurePolicy(), rowPolicy);
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetResolvedLocals(), rowLocals);
                NodeLambda rowSetKeyHash = ComposeUiNodeSetters.getSetKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeRecomposer.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetModifier(), rowMaterialized);
                TextLabel.text("Signed in", null, ((ColorTokens) composer.consume(ColorLocals.colors)).getAccentColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                boolean changedInstance10 = composer.changedInstance(kodiModel);
                Object rememberedValue10 = composer.rememberedValue();
                if (changedInstance10 || rememberedValue10 == empty) {
                    rememberedValue10 = new MultiTaskContinuation(kodiModel, 24);
                    composer.updateRememberedValue(rememberedValue10);
                }
                ButtonRow.textButton((Callback) ((ActionReference) rememberedValue10), null, false, null, null, null, ComposeSingletons.realDebridSignOutLabel, composer, 805306368, 510);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (stateOf(kodiState).hasRealDebridCode()) {
                composer.startReplaceGroup(-270148500);
                ProvidedLocal typography = ThemeLocals.typography;
                TextAppearance bodyStyle = ((TypographyValues) composer.consume(typography)).getBodyStyle();
                ProvidedLocal colors = ColorLocals.colors;
                TextLabel.text("Visit real-debrid.com/device and enter this code:", null, ((ColorTokens) composer.consume(colors)).getMutedColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                String code = stateOf(kodiState).getRealDebridCode();
                TextAppearance codeStyle = ((TypographyValues) composer.consume(typography)).codeStyle;
                TextWeight medium = TextWeight.MEDIUM;
                TextWeight codeWeight = Dividers.getCodeWeight();
                long accent = ((ColorTokens) composer.consume(colors)).getAccentColor();
                TextLabel.text(code, KodiSettingsScope.align(modifier, centerHorizontally), accent, 0L, codeWeight, 0L, null, null, 0L, 0, false, 0, 0, codeStyle, composer, 196608, 0, 65496);
                boolean changed2 = composer.changed(kodiState) | composer.changedInstance(context);
                Object rememberedValue11 = composer.rememberedValue();
                if (changed2 || rememberedValue11 == empty) {
                    rememberedValue11 = new OpenLinkAction(context, kodiState, 1);
                    composer.updateRememberedValue(rememberedValue11);
                }
                ButtonRow.outlinedButton((Callback) rememberedValue11, androidx.compose.foundation.layout.c.c(modifier), false, null, null, null, null, ComposableLambdas.composableLambda(1101509081, new TextActionLambda(kodiState, 4), composer), composer, 805306416, 508);
                ProgressIndicators.linearIndicator(androidx.compose.foundation.layout.c.c(modifier), 0L, 0L, 0, 0.0F, composer, 6);
                boolean changedInstance12 = composer.changedInstance(kodiModel);
                Object rememberedValue12 = composer.rememberedValue();
                if (changedInstance12 || rememberedValue12 == empty) {
                    // Cancel for this section uses selector 25 and is rebuilt only when the model
                    // instance changes.
                    rememberedValue12 = new MultiTaskContinuation(kodiModel, 25);
                    composer.updateRememberedValue(rememberedValue12);
                }
                ButtonRow.textButton((Callback) ((ActionReference) rememberedValue12), null, false, null, null, null, ComposeSingletons.realDebridCancelLabel, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                // Idle branch: optional error, a sign-in button (selector 26) gated on
                // isRealDebridBusy(), then a sign-up link.
                composer.startReplaceGroup(-268975832);
                if (stateOf(kodiState).realDebridError != null) {
                    composer.startReplaceGroup(1930987347);
                    String str7 = stateOf(kodiState).realDebridError;
                    TextLabel.text(str7, null, ((ColorTokens) composer.consume(ColorLocals.colors)).error, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(ThemeLocals.typography)).getBodyStyle(), composer, 0, 0, 65530);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-286370242);
                    composer.endReplaceGroup();
                }
                boolean changedInstance13 = composer.changedInstance(kodiModel);
                Object rememberedValue13 = composer.rememberedValue();
                if (changedInstance13 || rememberedValue13 == empty) {
                    rememberedValue13 = new MultiTaskContinuation(kodiModel, 26);
                    composer.updateRememberedValue(rememberedValue13);
                }
                ButtonRow.filledButton((Callback) ((ActionReference) rememberedValue13), androidx.compose.foundation.layout.c.c(modifier), !stateOf(kodiState).isRealDebridBusy(), null, null, null, null, null, ComposableLambdas.composableLambda(-975526021, new TextActionLambda(kodiState, 5), composer), composer, 805306416, 504);
                // 54 is 32+16+4+2, so 54 & 0x13 = 18. Both literal arguments report same, and
                // signUpLink can skip whenever the composer is skipping.
                signUpLink("Don't have Real Debrid? Sign up", "https://real-debrid.com/?id=REFERRAL_ID", composer, 54);
                composer.endReplaceGroup();
            }
            Dividers.horizontalDivider(null, 0.0F, 0L, composer, 0);
            // Remembered outside every branch group and with no key, so the dialog flag starts
            // false once and keeps its value while this section switches branches.
            Object rememberedValue14 = composer.rememberedValue();
            if (rememberedValue14 == empty) {
                rememberedValue14 = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue14);
            }
            // Whether the TorBox API key dialog is shown
            StateHolder dialogVisible = (StateHolder) rememberedValue14;
            String str8;
            // Subtitle rule as before: user name, "Connected" if blank, or a description while
            // signed out.
            if (stateOf(kodiState).torBoxSignedIn) {
                str8 = stateOf(kodiState).getTorBoxUserName();
                if (StringUtils.isBlank(str8)) {
                    str8 = "Connected";
                }
            } else {
                str8 = "Browse your cloud files";
            }
            serviceRow(R.drawable.icon_torbox, "TorBox", str8, composer, 48);
            // Signed-in branch: "Signed in" label and a sign-out text button (selector 27) in a
            // spread row.
            if (stateOf(kodiState).torBoxSignedIn) {
                composer.startReplaceGroup(-267850346);
                UiModifier rowModifier = androidx.compose.foundation.layout.c.c(modifier);
                RowPolicy rowPolicy = MeasureLayout.rowPolicy(spaceBetween, centerVertically, composer, 54);
                int rowKeyHash = ComposeSingletons.currentKeyHash(composer);
                LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
                UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                NodeFactory rowFactory = ComposeUiNodeSetters.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetMeasurePolicy(), rowPolicy);
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetResolvedLocals(), rowLocals);
                NodeLambda rowSetKeyHash = ComposeUiNodeSetters.getSetKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    ComposeRecomposer.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.getSetModifier(), rowMaterialized);
                TextLabel.text("Signed in", null, ((ColorTokens) composer.consume(ColorLocals.colors)).getAccentColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                boolean changedInstance14 = composer.changedInstance(kodiModel);
                Object rememberedValue15 = composer.rememberedValue();
                if (changedInstance14 || rememberedValue15 == empty) {
                    rememberedValue15 = new MultiTaskContinuation(kodiModel, 27);
                    composer.updateRememberedValue(rememberedValue15);
                }
                ButtonRow.textButton((Callback) ((ActionReference) rememberedValue15), null, false, null, null, null, ComposeSingletons.torBoxSignOutLabel, composer, 805306368, 510);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (!stateOf(kodiState).hasTorBoxCode()) {
                composer.startReplaceGroup(-266059755);
                if (stateOf(kodiState).torBoxError != null) {
                    composer.startReplaceGroup(1931081267);
                    String str9 = stateOf(kodiState).torBoxError;
                    TextLabel.text(str9, null, ((ColorTokens) composer.consume(ColorLocals.colors)).error, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypographyValues) composer.consume(ThemeLocals.typography)).getBodyStyle(), composer, 0, 0, 65530);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-286370242);
                    composer.endReplaceGroup();
                }
                boolean changedInstance15 = composer.changedInstance(kodiModel);
                Object rememberedValue16 = composer.rememberedValue();
                if (changedInstance15 || rememberedValue16 == empty) {
                    rememberedValue16 = new MultiTaskContinuation(kodiModel, 29);
                    composer.updateRememberedValue(rememberedValue16);
                }
                // Sign-in button (selector 29) enabled only while isTorBoxBusy() is false.
                ButtonRow.filledButton((Callback) ((ActionReference) rememberedValue16), androidx.compose.foundation.layout.c.c(modifier), !stateOf(kodiState).isTorBoxBusy(), null, null, null, null, null, ComposableLambdas.composableLambda(-630962662, new TextActionLambda(kodiState, 6), composer), composer, 805306416, 504);
                // Toggle on the dialog flag (selector 2). It is remembered without keys because it
                // depends only on the remembered flag holder.
                Object showDialog = composer.rememberedValue();
                if (showDialog == empty) {
                    showDialog = new StateToggle(dialogVisible, 2);
                    composer.updateRememberedValue(showDialog);
                }
                // Text button opening the API key dialog. Its flags differ from the other text
                // buttons because it also passes a centred modifier.
                ButtonRow.textButton((Callback) showDialog, KodiSettingsScope.align(modifier, centerHorizontally), false, null, null, null, ComposeSingletons.torBoxApiKeyLabel, composer, 805306374, 508);
                signUpLink("Don't have TorBox? Sign up", "https://torbox.app/subscription?referral=REFERRAL_ID", composer, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-267387857);
                // Clipboard is read from its composition local. It is captured, with the state
                // holder, by the effect just below.
                ClipboardAccess clipboard = (ClipboardAccess) composer.consume(ClipboardLocals.getLocalClipboard());
                String str10 = stateOf(kodiState).torBoxCode;
                // Effect block (selector 6) is rebuilt when the state holder or the clipboard
                // instance changes, and run with torBoxCode as its key.
                boolean changed3 = composer.changed(kodiState) | composer.changedInstance(clipboard);
                Object rememberedValue17 = composer.rememberedValue();
                if (changed3 || rememberedValue17 == empty) {
                    rememberedValue17 = new SyncCoroutine(clipboard, kodiState, null, 6);
                    composer.updateRememberedValue(rememberedValue17);
                }
                ButtonRow.launchedEffect(composer, (AdaptedFunctionBase) rememberedValue17, str10);
                ProvidedLocal typography = ThemeLocals.typography;
                TextAppearance bodyStyle = ((TypographyValues) composer.consume(typography)).getBodyStyle();
                ProvidedLocal colors = ColorLocals.colors;
                TextLabel.text("Open tor.box/link and enter this code:", null, ((ColorTokens) composer.consume(colors)).getMutedColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 65530);
                String str11 = stateOf(kodiState).torBoxCode;
                TextAppearance codeStyle = ((TypographyValues) composer.consume(typography)).codeStyle;
                TextWeight medium = TextWeight.MEDIUM;
                TextWeight codeWeight = Dividers.getCodeWeight();
                long accent = ((ColorTokens) composer.consume(colors)).getAccentColor();
                TextLabel.text(str11, KodiSettingsScope.align(modifier, centerHorizontally), accent, 0L, codeWeight, 0L, null, null, 0L, 0, false, 0, 0, codeStyle, composer, 196608, 0, 65496);
                boolean changed4 = composer.changed(kodiState) | composer.changedInstance(context);
                Object rememberedValue18 = composer.rememberedValue();
                if (changed4 || rememberedValue18 == empty) {
                    // Link action index 2 for this section. Like the other link actions, it is
                    // rebuilt when the state holder or the context changes.
                    rememberedValue18 = new OpenLinkAction(context, kodiState, 2);
                    composer.updateRememberedValue(rememberedValue18);
                }
                ButtonRow.outlinedButton((Callback) rememberedValue18, androidx.compose.foundation.layout.c.c(modifier), false, null, null, null, null, ComposeSingletons.torBoxOpenLabel, composer, 805306416, 508);
                ProgressIndicators.linearIndicator(androidx.compose.foundation.layout.c.c(modifier), 0L, 0L, 0, 0.0F, composer, 6);
                boolean changedInstance17 = composer.changedInstance(kodiModel);
                Object rememberedValue19 = composer.rememberedValue();
                if (changedInstance17 || rememberedValue19 == empty) {
                    // Cancel action with selector 28, keyed on the model instance.
                    rememberedValue19 = new MultiTaskContinuation(kodiModel, 28);
                    composer.updateRememberedValue(rememberedValue19);
                }
                ButtonRow.textButton((Callback) ((ActionReference) rememberedValue19), null, false, null, null, null, ComposeSingletons.torBoxCancelLabel, composer, 805306368, 510);
                composer.endReplaceGroup();
            }
            // The dialog is composed only while the remembered flag is true. The two callbacks are
            // created inside this branch's group.
            if (isVisible(dialogVisible)) {
                composer.startReplaceGroup(-265253042);
                Object rememberedValue20 = composer.rememberedValue();
                if (rememberedValue20 == empty) {
                    // Dismiss toggle (selector 3) on the same flag holder, remembered once because
                    // the holder itself never changes.
                    rememberedValue20 = new StateToggle(dialogVisible, 3);
                    composer.updateRememberedValue(rememberedValue20);
                }
                Callback onDismiss = (Callback) rememberedValue20;
                boolean changedInstance18 = composer.changedInstance(kodiModel);
                Object rememberedValue21 = composer.rememberedValue();
                if (changedInstance18 || rememberedValue21 == empty) {
                    // Submit callback gets the model and the flag holder, so a submitted value
                    // goes to the model along with the dialog flag. It is rebuilt when the model
                    // instance changes.
                    rememberedValue21 = new FileActionCallback(kodiModel, dialogVisible, 6);
                    composer.updateRememberedValue(rememberedValue21);
                }
                // 6 sets bits 1 and 2, so contentDialog sees its first slot (onDismiss) as same.
                // onSubmit is still checked with changedInstance inside the dialog.
                contentDialog(onDismiss, (ValueCallback) rememberedValue21, composer, 6);
            } else {
                // The empty group keeps one group in this position when the dialog is hidden. The
                // single endReplaceGroup below closes whichever branch ran.
                composer.startReplaceGroup(-286370242);
            }
            composer.endReplaceGroup();
        }
    }

    /**
     * Unboxes the flag. The holder is created with Boolean.FALSE, so it starts with a non-null
     * value.
     */
    public static final boolean isVisible(StateHolder mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Skipping rests entirely on the caller's bits, since no changed() call is made here. Both title
     * (2) and content (16) must report "same" and bit 0 must be clear: 2 + 16 = 18.
     */
    public static final void sectionHeader(String title, SectionContent content, UiComposer composer, int i) {
        composer.startRestartGroup(40048797);
        if ((i & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalValues locals = composer.currentCompositionLocalScope();
            UiModifierRoot modifier = UiModifierRoot.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory factory = ComposeUiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.setMeasurePolicy, columnPolicy);
            ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.setResolvedLocals, locals);
            NodeLambda setKeyHash = ComposeUiNodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeRecomposer.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.setModifier, materialized);
            // Header text uses the headerStyle and primary colour from the current theme locals.
            TextAppearance headerStyle = ((TypographyValues) composer.consume(ThemeLocals.typography)).headerStyle;
            ProvidedLocal colors = ColorLocals.colors;
            long primary = ((ColorTokens) composer.consume(colors)).primary;
            // Title is drawn above the card. 54 marks both of its first two parameter slots.
            TextLabel.text(title, androidx.compose.foundation.layout.a.l(modifier, 4.0F, 4.0F), primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 54, 0, 65528);
            // Card coloured from surfaceVariant. Its body is a lambda holding the caller's
            // content, so whatever content draws appears inside the card.
            ComposableLambdas.card(androidx.compose.foundation.layout.c.a, null, ThemeDefaults.cardColors(((ColorTokens) composer.consume(colors)).surfaceVariant, composer), null, ComposableLambdas.composableLambda(-1481291643, new CardContent(content, 6), composer), composer, 196614, 26);
            // Closes the column node opened above, which holds the header and the card.
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda with i, 3, title and content, matching the argument list of this
            // method.
            scope.block = new ContentLambdaHolder(i, 3, title, content);
        }
    }

    /**
     * As in sectionHeader, skipping comes only from i. The text and url slots must report 2 and 16
     * with bit 0 clear, giving 18.
     */
    public static final void signUpLink(String text, String url, UiComposer composer, int i) {
        composer.startRestartGroup(225204830);
        if ((i & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Context is read here so the click action below can be built from it.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            TextAppearance captionStyle = ((TypographyValues) composer.consume(ThemeLocals.typography)).captionStyle;
            long primary = ((ColorTokens) composer.consume(ColorLocals.colors)).primary;
            // Modifier from the root with 4.0F as the only non-zero value. The trailing 13 is
            // passed unchanged to that call.
            UiModifier padded = androidx.compose.foundation.layout.a.o(UiModifierRoot.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            // Click action is remembered and rebuilt when the context instance changes. It holds
            // the context, selector 8 and the url.
            boolean changedInstance = composer.changedInstance(context);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == ComposerDefaults.EMPTY) {
                rememberedValue = new OpenLinkAction(context, 8, url);
                composer.updateRememberedValue(rememberedValue);
            }
            // Underlined, primary-coloured caption text. The padded modifier is wrapped by a.e
            // together with the remembered callback.
            TextLabel.text(text, androidx.compose.foundation.a.e(padded, false, null, (Callback) rememberedValue, 7), primary, 0L, null, 0L, TextDecorations.UNDERLINE, null, 0L, 0, false, 0, 0, captionStyle, composer, 100663302, 0, 65272);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda holds text, url and the caller's i so the link can be recomposed
            // alone.
            scope.block = new HyperlinkLambda(i, text, url);
        }
    }

    /**
     * Dialog with a text input whose value lives in a remembered state holder. Each time the
     * dialog appears, the input starts as an empty string.
     */
    public static final void contentDialog(Callback onDismiss, ValueCallback onSubmit, UiComposer composer, int i) {
        composer.startRestartGroup(90946752);
        // onSubmit takes bits 4–6 (32 changed, 16 same), and onDismiss's bits come only from i.
        // Example: ServicesContent passes 6, and 6|16 = 22 masks with 0x13 to 18, so an unchanged
        // onSubmit allows a skip.
        if (((i | (composer.changedInstance(onSubmit) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerDefaults.EMPTY) {
                // Created once per entry into composition with structural equality, so assigning
                // an equal string does not count as a change.
                rememberedValue = StateFactory.mutableStateWithPolicy("", StatePolicies.STRUCTURAL);
                composer.updateRememberedValue(rememberedValue);
            }
            StateHolder input = (StateHolder) rememberedValue;
            // Dialog gets three composable lambdas built from onSubmit with the input holder, from
            // onDismiss, and from the input holder alone, plus a fixed title. The final number is
            // the fixed change-flag value for this call.
            ComposableLambdas.alertDialog(onDismiss, ComposableLambdas.composableLambda(-1884070648, new DialogConfirmContent(onSubmit, input, 1), composer), null, ComposableLambdas.composableLambda(1976391050, new ContentLambda(onDismiss, 9), composer), ComposeSingletons.dialogTitle, ComposableLambdas.composableLambda(-822850995, new StateLambda(input, 7), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda holding both callbacks and i, so the dialog can be recomposed alone.
            scope.block = new ScreenLambda(onDismiss, onSubmit, i, 1);
        }
    }
}
