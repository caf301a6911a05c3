// Stand-in for kotlin.Function (any function type) under the name ActionCallback (a FunctionBase); the function
// names of arity 0 and 1 (l01, w01 and the names extending them) are ActionCallbacks.
package unnamed;

public interface ActionCallback extends FunctionBase {
}
