package unnamed;

/** Stands in for kotlin.Function (a function of any arity) under the tree's name FunctionBase; AnyFunction, ActionCallback and the arity-3 b11 extend it. */
public interface FunctionBase extends kotlin.Function {
}
