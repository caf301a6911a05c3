package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * Reflective call with a fixed receiver g. The reported parameter types skip the method's first
 * generic parameter.
 */
public final class xt extends ut implements go {
    public final Object g;

    public xt(Method method, Object g) {
        // A method with 0 or 1 parameters reports no types. With 3 parameters, the types of
        // parameters 1 and 2 remain.
        super(method, false, (method.getGenericParameterTypes().length <= 1) ? new Type[0] : (Type[]) pj.i0(method.getGenericParameterTypes(), 1, method.getGenericParameterTypes().length));
        this.g = g;
    }

    @Override
    public final Object b(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        // A null argument array throws NullPointerException here.
        objArr.getClass();
        hb4.o(this, objArr);
        // The bound receiver goes first, followed by the call arguments
        x41 argumentCollector = new x41(2);
        argumentCollector.b(this.g);
        argumentCollector.f(objArr);
        // g is prepended, so arguments (a, b) are invoked as (g, a, b) with a null target.
        return f(null, argumentCollector.h_2.toArray(new Object[argumentCollector.h_2.size()]));
    }
}
