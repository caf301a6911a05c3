/*
 * Abstract base for callable references; passes receiver, owner, name, signature and flags
 * unchanged to AbstractCallable.
 */
package unnamed;

public abstract class CallableReferenceBase extends AbstractCallable implements KFunction {
    public CallableReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
