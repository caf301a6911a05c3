/*
 * invoke takes the scaffold's padding, a composer and changed flags, and may skip its whole group
 * when the padding is unchanged. Otherwise it emits one layout node: a start-aligned column spaced
 * 12 apart, with a modifier built from the padding and 16. Inside that node it calls
 * ServicesContent with the stored settings callback, Kodi model, context, Kodi state and sync
 * model.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * The connections screen's scaffold body: a scrolling column, padded by the scaffold's inner padding, that
 * holds ServicesContent.
 */
public final class ServicesBody implements Function3 {
    public final SyncViewModel syncModel;
    public final StateHolder syncState;
    public final Callback onSettings;
    public final KodiSettingsViewModel kodiModel;
    public final Context context;
    public final StateHolder kodiState;

    public ServicesBody(SyncViewModel syncModel, StateHolder syncState, Callback onSettings, KodiSettingsViewModel kodiModel,
            Context context, StateHolder kodiState) {
        this.syncModel = syncModel;
        this.syncState = syncState;
        this.onSettings = onSettings;
        this.kodiModel = kodiModel;
        this.context = context;
        this.kodiState = kodiState;
    }

    @Override
    public Object invoke(Object padding, Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int i = ((Integer) obj2).intValue();
        // When the caller left bits 1 and 2 both clear, the composer is asked whether padding
        // changed: 4 means changed, 2 means unchanged.
        if ((i & 6) == 0) {
            i |= composer.changed(padding) ? 4 : 2;
        }
        // 19 keeps bits 0, 1 and 4, so 18 means padding unchanged and bit 4 set. If the composer
        // is also skipping, the previous output is kept as it was.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        UiModifier modifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.a.j(
                androidx.compose.foundation.layout.c.b, padding), 16.0F);
        ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(new SpacedArrangement(12.0F, NodeLambda.SPACING_ALIGNMENT),
                Alignments.START, composer, 6);
        int keyHash = composer.compoundKeyHash;
        LocalValues locals = composer.currentCompositionLocalScope();
        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
        NodeFactory factory = ComposeUiNodeSetters.constructor;
        // A node is created from the factory only while inserting; otherwise the node already at
        // this position is reused.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.setMeasurePolicy, columnPolicy);
        ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.setResolvedLocals, locals);
        NodeLambda setKeyHash = ComposeUiNodeSetters.setKeyHash;
        // The key hash is set only on insertion or when the remembered hash differs, so
        // recompositions with an unchanged hash skip this setter.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeRecomposer.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        ComposableFunctions.updateNode(composer, ComposeUiNodeSetters.setModifier, materialized);
        ConnectionScreens.ServicesContent(onSettings, kodiModel, context, kodiState, syncModel, y00.a, composer, 6);
        // This closes the node opened by startReusableNode; the two calls must pair.
        composer.end(true);
        return kotlin.Unit.INSTANCE;
    }
}
