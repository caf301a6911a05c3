package unnamed;

/** Stands in for kotlin.Function (a function of any arity) under the tree's name FunctionBase; AnyFunction and ActionCallback extend it. */
public interface FunctionBase extends kotlin.Function {
}
