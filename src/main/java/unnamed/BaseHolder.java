/*
 * Abstract holder that only passes its item view up to HolderBase.
 */
package unnamed;

public abstract class BaseHolder extends HolderBase {

    public BaseHolder(Object itemView) {
        super(itemView);
    }
}
