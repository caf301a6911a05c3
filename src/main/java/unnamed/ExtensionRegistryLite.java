/*
 * Lazily fixes one shared registry with double-checked locking: the volatile field is read once
 * unlocked, then again under the class lock. It asks RegistryClassHolder.registryClass for its
 * getEmptyRegistry result by reflection. It falls back to emptyRegistry when the class is absent,
 * the call throws, or it returns null.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** @noinspection ALL*/
public final class ExtensionRegistryLite {
	public static volatile ExtensionRegistryLite globalInstance;
	public static final ExtensionRegistryLite emptyRegistry = new ExtensionRegistryLite();

	static {
		Map val = Collections.EMPTY_MAP;
	}

	public static ExtensionRegistryLite getGlobalInstance() {
		ExtensionRegistryLite instance = globalInstance;
		if (instance == null) {
			synchronized (ExtensionRegistryLite.class) {
				instance = globalInstance;
				if (instance == null) {
					Class registryClass = RegistryClassHolder.registryClass;
					if (registryClass != null) {
						// Prefer the empty registry of the loaded registry class when it is available
						try {
							instance = (ExtensionRegistryLite) registryClass.getDeclaredMethod("getEmptyRegistry", null).invoke(null, null);
						} catch (Exception e) {}
					}
					if (instance == null) {
						instance = emptyRegistry;
					}

					globalInstance = instance;
				}
			}
		}

		return instance;
	}
}
