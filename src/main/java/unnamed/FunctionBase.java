package unnamed;

/** kotlin.Function (a function of any arity) under the name FunctionBase; ActionCallback and the arity-3 b11 extend it. */
public interface FunctionBase extends kotlin.Function {
}
