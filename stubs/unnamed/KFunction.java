package unnamed;

/** Stands in for kotlin.reflect.KFunction under the tree's name: what a bound method reference is (see CallableReference). */
public interface KFunction<R> extends kotlin.reflect.KFunction<R> {
}
