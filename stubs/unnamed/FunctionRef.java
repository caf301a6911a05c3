// Stand-in for kotlin.jvm.internal.FunctionReference under the name FunctionRef, the type a remembered bound
// reference is cast through; the references (CallableReference and the names extending it) are FunctionRefs.
package unnamed;

public interface FunctionRef {
}
