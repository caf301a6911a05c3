package unnamed;

/** Stands in for kotlin.jvm.internal.FunctionReferenceImpl under the tree's name FunctionReference2 (see CallableReference). */
public class FunctionReference2 extends CallableReference {
    public FunctionReference2(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
