package unnamed;

import java.io.File;

import okhttp3.Cache;

/** Stands in for okhttp3.Cache under the tree's name: an HTTP response cache in a folder (10 MiB). */
public class DiskCache {
    final Cache cache;

    public DiskCache(File directory) {
        this(new Cache(directory, 10L * 1024 * 1024));
    }

    DiskCache(Cache cache) {
        this.cache = cache;
    }
}
