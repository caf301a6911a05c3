/*
 * Map key for a class loader that holds the loader weakly, so the key alone does not keep it from
 * being collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ClassLoaderKey {
	public final WeakReference loaderRef;
	public final int identityHash;

	public ClassLoaderKey(ClassLoader classLoader) {
		this.loaderRef = new WeakReference<>(classLoader);
		// The hash is taken once here, so it stays the same after the loader is collected and the
		// reference clears.
		this.identityHash = System.identityHashCode(classLoader);
	}

	@Override
	public final boolean equals(Object obj) {
		// Equality is identity of the current referents, so two keys whose loaders were both
		// collected both yield null and compare equal.
		return (obj instanceof ClassLoaderKey) && this.loaderRef.get() == ((ClassLoaderKey) obj).loaderRef.get();
	}

	@Override
	public final int hashCode() {
		return this.identityHash;
	}

	@Override
	public final String toString() {
		ClassLoader classLoader = (ClassLoader) this.loaderRef.get();
		if (classLoader != null) {
			String string = classLoader.toString();
			if (string != null) {
				return string;
			}
		}
		return "<null>";
	}
}
