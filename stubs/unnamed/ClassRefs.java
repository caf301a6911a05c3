// Stand-in for kotlin.jvm.internal.Reflection's factory under the name ClassRefs (FACTORY).
package unnamed;

public class ClassRefs {
    public static final ClassRefFactory FACTORY = new ClassRefFactory();
}
