// Stands in for kotlin.jvm.internal.Reflection's class factory under the name ClassRegistry (FACTORY.classOf =
// getOrCreateKotlinClass), handing on to Kotlin's.
package unnamed;

public class ClassRegistry {
    public static final ClassRegistry FACTORY = new ClassRegistry();

    public kotlin.reflect.KClass<?> classOf(Class<?> type) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type); }
}
