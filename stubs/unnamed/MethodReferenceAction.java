package unnamed;

/** Stands in for kotlin.jvm.internal.FunctionReferenceImpl under the tree's name MethodReferenceAction (see CallableReference). */
public class MethodReferenceAction extends CallableReference {
    public MethodReferenceAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
