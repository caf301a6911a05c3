package unnamed;

/** Stands in for kotlin.jvm.internal.FunctionReferenceImpl under the tree's name ViewModelFunctionReference (see CallableReference). */
public class ViewModelFunctionReference extends CallableReference {
    public ViewModelFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
