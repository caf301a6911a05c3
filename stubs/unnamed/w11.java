package unnamed;

/** Stands in for kotlin.jvm.internal.Lambda under the tree's name w11 (see fm1). */
public abstract class w11 extends fm1 {
    public w11(int arity) {
        super(arity);
    }
}
