package unnamed;

/** Stands in for kotlin.jvm.internal.Lambda (a lambda's base class, built with its arity); BaseAction, BaseLambda and w11 are the same class. */
public abstract class fm1 extends kotlin.jvm.internal.Lambda {
    public fm1(int arity) {
        super(arity);
    }
}
