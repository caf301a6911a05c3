/*
 * Composes a horizontal row of icon buttons for one file: a delete button always, and a share
 * button only when FileTypes.isSupported accepts the path. invoke skips when the composer allows
 * it; otherwise it creates or reuses the row node, sets its measure policy, locals, key hash and
 * modifier, then remembers a FileActionInvoker per button so each click forwards the file to the
 * matching callback.
 */
package unnamed;

import kotlin.Unit;

import com.calnevik.companion.data.model.TbFile;
import kotlin.jvm.internal.Intrinsics;

public final class FileActionsLambda implements Function2 {
    public final Function1 onDelete;
    public final TbFile file;
    public final String path;
    public final Function1 onShare;

    public FileActionsLambda(Function1 onDelete, TbFile file, String path, Function1 onShare) {
        this.onDelete = onDelete;
        this.file = file;
        this.path = path;
        this.onShare = onShare;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposerImpl composer = (ComposerImpl) object;
        // Low two flag bits equal to 2, with skipping allowed, let the row stay as it was.
        if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RowPolicy measurePolicy = RowPolicies.create(Arrangements.defaultHorizontal, Alignments.defaultVertical, composer, 0);
            int compositeKeyHash = composer.compoundKeyHash;
            LocalValuesMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier modifier = ComposeHelpers.materializeModifier(composer, UiModifiers.EMPTY);
            UiNode.Companion.getClass();
            NodeFactory constructor = UiNodeOps.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposableFunctions.set(composer, UiNodeOps.setMeasurePolicy, measurePolicy);
            ComposableFunctions.set(composer, UiNodeOps.setLocalMap, localMap);
            SharedLambda shouldApply = UiNodeOps.setCompositeKeyHash;
            // The key hash is written on insert or when it differs from the remembered one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                CompositeKeys.apply(compositeKeyHash, composer, compositeKeyHash, shouldApply);
            }
            ComposableFunctions.set(composer, UiNodeOps.setModifier, modifier);
            Function1 function1 = this.onDelete;
            boolean changed = composer.changed(function1) | composer.changed(this.file);
            Object value = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerDefaults.Empty;
            // The invoker is rebuilt when onDelete or file changed, or when nothing was remembered
            // yet; otherwise the earlier instance is passed, so the button keeps the same
            // callback.
            if (changed || value == emptyMarker) {
                value = new FileActionInvoker(function1, this.file, 0);
                composer.updateRememberedValue(value);
            }
            CommonWidgets.iconButton((Function0) value, null, false, null, IconContents.delete, composer, 196608, 30);
            if (FileTypes.isSupported(this.path)) {
                // Each branch opens a replace group with its own key, keeping the share button's
                // slots apart from the empty branch.
                composer.startReplaceGroup(-1342889937);
                function1 = this.onShare;
                boolean changed2 = composer.changed(function1) | composer.changed(this.file);
                value = composer.rememberedValue();
                if (changed2 || value == emptyMarker) {
                    value = new FileActionInvoker(function1, this.file, 1);
                    composer.updateRememberedValue(value);
                }
                CommonWidgets.iconButton((Function0) value, null, false, null, IconContents.share, composer, 196608, 30);
            } else {
                composer.startReplaceGroup(-1355663518);
            }
            // The first call closes the replace group, the second the row node started above.
            composer.end(false);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
