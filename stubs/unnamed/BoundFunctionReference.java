package unnamed;

/**
 * Stands in for kotlin.jvm.internal.FunctionReferenceImpl under the tree's name BoundFunctionReference (see w11);
 * its implementers write invoke(), which e() runs.
 */
public abstract class BoundFunctionReference extends w11 {
    public BoundFunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public Object e() {
        return invoke();
    }
}
