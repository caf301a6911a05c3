package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * Both variants render the same list with the same arguments, so the variant number changes
 * nothing in output.
 */
public final class ListContentInvoker implements a11 {
    public final boolean border;
    public final List content;
    public final boolean enabled;
    public final w01 interactionSource;
    public final l01 onClick;
    public final int variant;

    /**
     * The argument i is not stored.
     */
    public ListContentInvoker(List list, boolean z, boolean z2, l01 function0, w01 function1, int i, int i2) {
        this.variant = i2;
        this.content = list;
        this.enabled = z;
        this.border = z2;
        this.onClick = function0;
        this.interactionSource = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        List list = this.content;
        l01 function0 = this.onClick;
        w01 function1 = this.interactionSource;
        switch (this.variant) {
            case 0:
                d40 composer = (d40) obj;
                ((Integer) obj2).getClass();
                // The flags are always built from 1; a null second argument throws at getClass().
                int m = JobFactory.changedFlags(1);
                ComposableFunctions.renderList(list, this.enabled, this.border, function0, function1, composer, m);
                return unit;
            default:
                d40 composer2 = (d40) obj;
                ((Integer) obj2).getClass();
                int m2 = JobFactory.changedFlags(1);
                ComposableFunctions.renderList(list, this.enabled, this.border, function0, function1, composer2, m2);
                return unit;
        }
    }
}
