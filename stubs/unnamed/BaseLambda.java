package unnamed;

/** Stands in for kotlin.jvm.internal.Lambda under the tree's name BaseLambda (see fm1). */
public abstract class BaseLambda extends fm1 {
    public BaseLambda(int arity) {
        super(arity);
    }
}
