/*
 * Supplies a chip's content as a composable block that holds a label and a value; invoke lays them
 * out according to kind.
 */
package unnamed;

import standin.compose.Widgets;

/** A composable slot, by kind: 1 a chip's label, its label (when it has one) and its value. */
public final class ItemContent implements Function2 {
    public final String label;
    public final String value;
    public final int kind;

    /**
     * The byte argument is never read.
     */
    public ItemContent(String label, String value, int kind, byte unused) {
        this.label = label;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        switch (this.kind) {
            case 1:
                // Kind 1 puts the label, when it is not null, before the value in one Row; with a
                // null label the row holds only the value.
                Widgets.node(composer, "Row", null, () -> {
                    if (label != null) {
                        Widgets.text(composer, label, null);
                    }
                    Widgets.text(composer, value, null);
                    return kotlin.Unit.INSTANCE;
                });
                return kotlin.Unit.INSTANCE;
            // Any other kind throws when the block is composed, not when it is built.
            default:
                throw new IllegalArgumentException("ItemContent kind " + this.kind);
        }
    }
}
