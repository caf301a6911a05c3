package unnamed;

/** Stands in for kotlin.jvm.internal.Lambda under the tree's name BaseAction (see fm1). */
public abstract class BaseAction extends fm1 {
    public BaseAction(int arity) {
        super(arity);
    }
}
