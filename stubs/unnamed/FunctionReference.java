package unnamed;

/** Stands in for kotlin.jvm.internal.FunctionReferenceImpl under the tree's name FunctionReference (see CallableReference). */
public class FunctionReference extends CallableReference {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
