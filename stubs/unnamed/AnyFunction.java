package unnamed;

/** Stands in for kotlin.Function under the tree's name AnyFunction (see FunctionBase). */
public interface AnyFunction extends FunctionBase {
}
