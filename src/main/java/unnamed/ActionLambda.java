package unnamed;

import standin.compose.Widgets;

/** A composable slot with one action: 3 a top bar's back button. */
public final class ActionLambda implements Function2 {
    public final Function0 action;
    public final int kind;

    public ActionLambda(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ButtonRow.textButton(action, null, false, null, null, null, new SlotContent(3), (UiComposer) obj, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }
}
