// Stand-in for Kotlin's KClass under the name KotlinRef: holds the real class reference.
package unnamed;

public final class KotlinRef {
    public final kotlin.reflect.KClass kotlinClass;

    public KotlinRef(kotlin.reflect.KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }
}
