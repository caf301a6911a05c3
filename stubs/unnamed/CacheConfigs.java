// Stand-in for the presets BaseCacheConfig takes (identity unsure) under the name CacheConfigs.
package unnamed;

public enum CacheConfigs {
    APPLICATION
}
