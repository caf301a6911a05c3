/*
 * Renders one of four dialog buttons, selected by variant, each wiring a no-argument ShowViewModel
 * method as its click action: 0 cancelLikeList, 1 cancelUnlikeList, 2 dismissCreateListDialog, and
 * any other value cancelDeleteList. Every branch follows the same steps. It skips when the
 * composer allows; otherwise it fetches or creates a remembered method reference keyed on the view
 * model. It then passes that reference, with a DialogCallbacks entry, to ButtonRow.render.
 */
package unnamed;

import kotlin.Unit;

public final class ListDialogActions implements a11 {
    public final int variant;
    /**
     * The view model whose method each button calls; a different instance makes composer.h report
     * a change, which rebuilds the reference.
     */
    public final ShowViewModel list;

    public ListDialogActions(ShowViewModel showViewModel, int i) {
        this.variant = i;
        this.list = showViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowViewModel showViewModel;
        int i = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
        ShowViewModel showViewModel2 = this.list;
        switch (i) {
            case 0:
                d40 composer = (d40) obj;
                // Rendering is skipped only when the low two bits of the change mask equal 2 and
                // composer.C() is true, in which case P() is called instead. For example, a mask
                // of 6 (6 & 3 = 2) can skip, while 5 (5 & 3 = 1) always renders.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    boolean changed = composer.h(showViewModel2);
                    Object rememberedValue = composer.L();
                    // The reference is rebuilt when h reports that the view model changed, or when
                    // the slot still holds EmptyMarker on first composition. e0 stores the new
                    // reference so later passes reuse it.
                    if (changed || rememberedValue == emptyMarker) {
                        // Variants 0 and 1 wrap the method in ViewModelMethodReference, while variants 2 and
                        // 3 use FunctionReference2. The method name and signature strings must
                        // match a no-argument void method on ShowViewModel.
                        rememberedValue = new ViewModelMethodReference(0, showViewModel2, ShowViewModel.class, "cancelLikeList", "cancelLikeList()V", 0, 22);
                        composer.e0(rememberedValue);
                    }
                    // The remembered reference is cast to l01 to serve as the click action; the
                    // remaining arguments are the same fixed values in all four branches.
                    ButtonRow.render((l01) ((di1) rememberedValue), null, false, null, null, null, DialogCallbacks.cancelLike, composer, 805306368, 510);
                }
                return unit;
            case 1:
                d40 composer2 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    boolean changed2 = composer2.h(showViewModel2);
                    Object rememberedValue2 = composer2.L();
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new ViewModelMethodReference(0, showViewModel2, ShowViewModel.class, "cancelUnlikeList", "cancelUnlikeList()V", 0, 24);
                        composer2.e0(rememberedValue2);
                    }
                    ButtonRow.render((l01) ((di1) rememberedValue2), null, false, null, null, null, DialogCallbacks.cancelUnlike, composer2, 805306368, 510);
                }
                return unit;
            case 2:
                d40 composer3 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer3.C()) {
                    composer3.P();
                } else {
                    boolean changed3 = composer3.h(showViewModel2);
                    Object rememberedValue3 = composer3.L();
                    if (changed3 || rememberedValue3 == emptyMarker) {
                        showViewModel = showViewModel2;
                        rememberedValue3 = new FunctionReference2(0, showViewModel, ShowViewModel.class, "dismissCreateListDialog", "dismissCreateListDialog()V", 0, 6);
                        composer3.e0(rememberedValue3);
                    } else {
                        showViewModel = showViewModel2;
                    }
                    ButtonRow.render((l01) ((di1) rememberedValue3), null, false, null, null, null, DialogCallbacks.dismissCreate, composer3, 805306368, 510);
                }
                return unit;
            // default catches every variant other than 0, 1 and 2, not only 3.
            default:
                d40 composer4 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer4.C()) {
                    composer4.P();
                } else {
                    boolean changed4 = composer4.h(showViewModel2);
                    Object rememberedValue4 = composer4.L();
                    if (changed4 || rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new FunctionReference2(0, showViewModel2, ShowViewModel.class, "cancelDeleteList", "cancelDeleteList()V", 0, 8);
                        composer4.e0(rememberedValue4);
                    }
                    ButtonRow.render((l01) ((di1) rememberedValue4), null, false, null, null, null, DialogCallbacks.cancelDelete, composer4, 805306368, 510);
                }
                return unit;
        }
    }
}
