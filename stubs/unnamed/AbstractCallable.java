// Stand-in for kotlin.jvm.internal.CallableReference under the name AbstractCallable: its flags' bit 0 is isTopLevel.
package unnamed;

public abstract class AbstractCallable extends kotlin.jvm.internal.CallableReference {
    public AbstractCallable(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }
}
