/*
 * One-argument mapper whose kind picks a conversion: parse a type name, read a wrapper's value,
 * cast to ValueType, or test a name.
 */
package unnamed;

public final class ValueMapper implements w01 {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object n(Object obj) {
        switch (this.kind) {
            case 0:
                return TypeNames.fromString((String) obj);
            case 1:
                // Reads the current value through the wrapper's inner reference.
                return ((Wrapper) obj).inner.get();
            case 2:
                // Kinds 2 and 3 only cast; an argument of another type throws ClassCastException.
                return (ValueType) obj;
            case 3:
                return (ValueType) obj;
            default:
                d01 name = (d01) obj;
                Boolean bool = null;
                // True unless the name equals Names.EMPTY; for a null name reportNull is called
                // and, if it returns, the result stays null.
                if (name != null) {
                    bool = !name.equals(Names.EMPTY);
                } else {
                    CoroutineErrors.reportNull("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                }
                return bool;
        }
    }
}
