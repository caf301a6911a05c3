package unnamed;

/**
 * Stands in for kotlin.jvm.internal.FunctionReferenceImpl (a bound reference such as viewModel::refresh) under the
 * tree's name w11, built with flags before owner and receiver; i is the bound receiver. Invoking it runs e(), which
 * a subclass writes; otherwise the named method is called (CallableReference). ActionReference and
 * BoundFunctionReference (whose implementers write invoke() instead) are the same thing.
 */
public abstract class w11 extends ActionReference {
    public final Object i;

    public w11(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags, 0);
        this.i = receiver;
    }

    @Override
    public Object invoke() {
        return e();
    }

    @Override
    public Object e() {
        return call();
    }
}
