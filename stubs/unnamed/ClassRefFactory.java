// Stand-in for kotlin.jvm.internal.ReflectionFactory (a Java class's KClass) under the name ClassRefFactory.
package unnamed;

public class ClassRefFactory {
    public kotlin.reflect.KClass classOf(Class type) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type); }
}
