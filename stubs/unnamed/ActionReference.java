// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a bound reference such as viewModel::signOutTmdb,
// used as a click callback) under the name ActionReference; CallableReference does the call.
package unnamed;

public class ActionReference extends CallableReference implements Callback {
    /** The last argument is the reference's id in the compiled build. */
    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return call();
    }

    @Override
    public Object e() {
        return call();
    }
}
