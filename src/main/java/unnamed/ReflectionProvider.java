package unnamed;

/**
 * Builds KClass objects from Java classes; getForValue takes the value's Java class, and
 * getForClass ignores the type reference, so both end in Preconditions.createKotlinClass.
 */
public class ReflectionProvider implements ReflectionFactory {

    public static ReflectionProvider INSTANCE;

    @Override
    public KClass createForClass(Class javaClass) {
        return Preconditions.createKotlinClass(javaClass);
    }

    @Override
    public final KClass getForValue(KotlinRef viewModel, TypeReference typeReference) {
        return getForClass(ComposableFunctions.getJavaClass(viewModel), typeReference);
    }

    @Override
    public KClass getForClass(Class javaClass, TypeReference typeReference) {
        return createForClass(javaClass);
    }
}
