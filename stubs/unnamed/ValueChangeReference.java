// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a bound one-argument reference such as
// viewModel::onKodiHostChange) under the name ValueChangeReference; CallableReference does the call.
package unnamed;

public class ValueChangeReference extends CallableReference {
    /** The last argument is the reference's id in the compiled build. */
    public ValueChangeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
