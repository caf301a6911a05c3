/*
 * Runs one of several release actions on a target object, chosen by an integer kind fixed at
 * construction. The kind decides which type the target is cast to, so a kind that does not match
 * the target's type fails with ClassCastException when run is called. Kinds 0 to 9 have their own
 * branches; every other value, negatives included, treats the target as Cleanable and calls clear.
 */
package unnamed;

import android.view.View;

import com.calnevik.companion.R;

public final class CleanupTask implements Task {
    public final int kind;
    public final Object target;

    public CleanupTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((Presenter) obj).delegate.release();
                return;
            case 1:
                PopupDialog popupDialog2 = (PopupDialog) obj;
                popupDialog2.dismiss();
                popupDialog2.controller.release();
                return;
            case 2:
                ComposePopup composePopup = (ComposePopup) obj;
                composePopup.disposeComposition();
                composePopup.setTag(R.id.view_tree_lifecycle_owner, null);
                // removeViewImmediate detaches the popup synchronously, so it is gone from its
                // window before run returns.
                composePopup.windowManager.removeViewImmediate(composePopup);
                return;
            case 3:
                ((Subscription) obj).dispose();
                return;
            case 4:
                ((Cancellable) obj).cancel();
                return;
            case 5:
                GlobalLayoutListener globalLayoutListener = (GlobalLayoutListener) obj;
                View view = globalLayoutListener.anchorView;
                // The layout listener is removed only while the flag says it is registered, and
                // the flag is reset so a repeated run skips this step; the attach-state listener
                // is removed either way.
                if (globalLayoutListener.listening) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
                    globalLayoutListener.listening = false;
                }
                view.removeOnAttachStateChangeListener(globalLayoutListener);
                return;
            case 6:
                ((ListenerHolder) obj).listener = null;
                return;
            case 7:
                ((ReferenceHolder) obj).listener = null;
                return;
            case 8:
                ItemRemover itemRemover = (ItemRemover) obj;
                // The count is read once before the loop, so removeFirst runs exactly as many
                // times as there were items at the start.
                int size = itemRemover.items.size();
                for (int i = 0; i < size; i++) {
                    itemRemover.removeFirst();
                }
                return;
            case 9:
                DropdownDialog dropdownDialog = (DropdownDialog) obj;
                dropdownDialog.dismiss();
                dropdownDialog.controller.release();
                return;
            default:
                ((Cleanable) obj).clear();
                return;
        }
    }
}
