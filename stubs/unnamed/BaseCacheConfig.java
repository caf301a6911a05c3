// Stand-in for the base that ApplicationCacheSetup binds to an Application and a preset (identity unsure)
// under the name BaseCacheConfig.
package unnamed;

import android.app.Application;

public class BaseCacheConfig {
    public final Application application;
    public final CacheConfigs preset;

    public BaseCacheConfig(Application application, CacheConfigs preset) {
        this.application = application;
        this.preset = preset;
    }
}
