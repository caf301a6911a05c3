/*
 * Wraps one call to CommonWidgets.actionRow as a two-argument function so the row can be drawn
 * again with a composer. invoke casts its first argument to ComposerImpl, adjusts the stored
 * changed flags and redraws the row from the captured actions, callbacks, isAdm flag and defaults.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class ButtonRowContent implements Function2 {
    public final int kind;
    public final List actions;
    public final Function1 onAction;
    public final Function1 onLongAction;
    public final boolean isAdm;
    public final int changed;
    public final int defaults;

    /**
     * kind only selects the switch branch in invoke; the other values go unchanged to actionRow on
     * every call.
     */
    public ButtonRowContent(List actions, Function1 onAction, Function1 onLongAction, boolean isAdm, int changed, int defaults, int kind) {
        this.kind = kind;
        this.actions = actions;
        this.onAction = onAction;
        this.onLongAction = onLongAction;
        this.isAdm = isAdm;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Recomposes the action row with the forced-recompose bit set
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) object;
                ((Integer) object2).getClass();
                // Example: changed 4 becomes 5 before RecomposeFlags.updateChangedFlags, and any
                // bits already in changed are kept.
                int updated = RecomposeFlags.updateChangedFlags(this.changed | 1);
                CommonWidgets.actionRow(this.actions, this.onAction, this.onLongAction, this.isAdm, composer, updated, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) object;
                ((Integer) object2).getClass();
                int updated = RecomposeFlags.updateChangedFlags(this.changed | 1);
                CommonWidgets.actionRow(this.actions, this.onAction, this.onLongAction, this.isAdm, composer, updated, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
