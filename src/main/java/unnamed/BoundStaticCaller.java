package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import kotlin.collections.ArraysKt;

/**
 * Reflective call with a fixed receiver. The reported parameter types skip the method's first
 * generic parameter.
 */
public final class BoundStaticCaller extends ut implements go {
    public final Object boundReceiver;

    public BoundStaticCaller(Method method, Object boundReceiver) {
        // A method with 0 or 1 parameters reports no types. With 3 parameters, the types of
        // parameters 1 and 2 remain.
        super(method, false, (method.getGenericParameterTypes().length <= 1) ? new Type[0] : ArraysKt.copyOfRange(method.getGenericParameterTypes(), 1, method.getGenericParameterTypes().length));
        this.boundReceiver = boundReceiver;
    }

    @Override
    public final Object b(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        // A null argument array throws NullPointerException here.
        objArr.getClass();
        hb4.o(this, objArr);
        // The bound receiver goes first, followed by the call arguments
        x41 argumentCollector = new x41(2);
        argumentCollector.b(this.boundReceiver);
        argumentCollector.f(objArr);
        // The receiver is prepended, so arguments (a, b) are invoked as (receiver, a, b) with a null target.
        return f(null, argumentCollector.h_2.toArray(new Object[argumentCollector.h_2.size()]));
    }
}
