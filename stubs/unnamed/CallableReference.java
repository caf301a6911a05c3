/*
 * Invoking this reference runs the receiver's method through plain Java reflection, where the
 * library's call goes through kotlin-reflect.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stands in for kotlin.jvm.internal.FunctionReferenceImpl (a bound reference to the receiver's method, such
 * as viewModel::refresh) under the tree's name. Invoking it calls the named method, matched by its JVM
 * signature, on the receiver. FunctionReference, FunctionReference1 and FunctionReference2 are the same class;
 * their last constructor argument is the reference's id in the compiled build.
 */
public class CallableReference extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0, Function1, Function2, FunctionRef, di1 {
    public CallableReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        return call();
    }

    @Override
    public Object invoke(Object p1) {
        return call(p1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return call(p1, p2);
    }

    /**
     * Searches the bound receiver's class and each superclass for a declared method whose name and
     * JVM descriptor match the signature, and turns a void return into Unit.
     */
    @Override
    public Object call(Object... args) {
        String signature = getSignature();
        String descriptor = signature.substring(signature.indexOf('('));
        for (Class<?> type = getBoundReceiver().getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(getName()) && descriptor.equals(descriptorOf(method))) {
                    try {
                        method.setAccessible(true);
                        Object result = method.invoke(getBoundReceiver(), args);
                        return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
                    } catch (InvocationTargetException e) {
                        throw sneaky(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException("No method " + getName() + descriptor + " on " + getBoundReceiver().getClass());
    }

    private static String descriptorOf(Method method) {
        StringBuilder out = new StringBuilder("(");
        for (Class<?> type : method.getParameterTypes()) {
            out.append(typeDescriptor(type));
        }
        return out.append(')').append(typeDescriptor(method.getReturnType())).toString();
    }

    private static String typeDescriptor(Class<?> type) {
        if (type.isArray()) {
            return type.getName().replace('.', '/');
        }
        if (!type.isPrimitive()) {
            return "L" + type.getName().replace('.', '/') + ";";
        }
        return String.valueOf("ZBCSIJFDV".charAt(
                java.util.Arrays.asList(boolean.class, byte.class, char.class, short.class, int.class, long.class,
                        float.class, double.class, void.class).indexOf(type)));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
