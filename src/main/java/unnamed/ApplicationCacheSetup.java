/*
 * Cache configuration tied to the application, built with the APPLICATION preset.
 */
package unnamed;

import android.app.Application;

public final class ApplicationCacheSetup extends BaseCacheConfig {
   public ApplicationCacheSetup(Application application) {
      super(application, CacheConfigs.APPLICATION);
   }
}
