package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * Stands in for kotlin-reflect's CallerImpl.Method under the tree's short name: the method, whether it takes
 * an instance, the parameter types a call passes (their count is the arity); b is call, f callMethod.
 */
public abstract class ut {
    public final Method method;
    public final boolean requiresInstance;
    public final Type[] parameterTypes;

    public ut(Method method, boolean requiresInstance, Type[] parameterTypes) {
        this.method = method;
        this.requiresInstance = requiresInstance;
        this.parameterTypes = parameterTypes;
    }

    public abstract Object b(Object[] args) throws IllegalAccessException, InvocationTargetException;

    public final Object f(Object instance, Object[] args) throws IllegalAccessException, InvocationTargetException {
        return method.invoke(instance, args);
    }
}
