package unnamed;

import java.lang.reflect.Field;

/**
 * Stands in for kotlin-reflect's CallerImpl.FieldSetter under the tree's name: a caller that writes a field,
 * taking the instance first when requiresInstance and the value last. checkArguments is Caller.checkArguments
 * (the argument count) and the not-null check; checkReceiver is checkObjectInstance.
 */
public abstract class BaseFieldWriter {
    public final Field field;
    public final boolean notNull;
    public final boolean requiresInstance;

    public BaseFieldWriter(Field field, boolean notNull, boolean requiresInstance) {
        this.field = field;
        this.notNull = notNull;
        this.requiresInstance = requiresInstance;
    }

    public void checkArguments(Object[] args) {
        int arity = requiresInstance ? 2 : 1;
        if (args.length != arity) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + args.length + " were provided.");
        }
        if (notNull && args[args.length - 1] == null) {
            throw new IllegalArgumentException("null is not allowed as a value for this property.");
        }
    }

    public void checkReceiver(Object receiver) {
        if (receiver == null || !field.getDeclaringClass().isInstance(receiver)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }

    public Object call(Object[] args) throws IllegalAccessException {
        checkArguments(args);
        field.set(requiresInstance ? args[0] : null, args[args.length - 1]);
        return null;
    }
}
