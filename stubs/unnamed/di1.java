package unnamed;

/** Stands in for kotlin.reflect.KFunction under the tree's short name di1: the same type as KFunction (a bound method reference, see CallableReference). */
public interface di1 extends KFunction {
}
