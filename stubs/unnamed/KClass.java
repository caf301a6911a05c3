// Stand-in for androidx.lifecycle's ViewModel under the name KClass (the type ReflectionProvider makes); the
// view models made through it extend it.
package unnamed;

public abstract class KClass extends androidx.lifecycle.ViewModel {
}
