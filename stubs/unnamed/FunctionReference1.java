package unnamed;

/** Stands in for kotlin.jvm.internal.FunctionReferenceImpl under the tree's name FunctionReference1 (see CallableReference). */
public class FunctionReference1 extends CallableReference {
    public FunctionReference1(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
