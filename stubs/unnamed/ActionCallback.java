// Stand-in for kotlin.Function (any function type) under the name ActionCallback (also FunctionBase and
// AnyFunction); the function names of arity 0, 1 and 3 (l01, w01, b11 and the names extending them) are ActionCallbacks.
package unnamed;

public interface ActionCallback extends AnyFunction {
}
