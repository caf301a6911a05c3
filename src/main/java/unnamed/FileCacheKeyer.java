/*
 * Builds a cache key from a File: its path, plus ":" and lastModified() when includeTimestamp is
 * set. A changed timestamp then yields a new key.
 */
package unnamed;

import java.io.File;

public final class FileCacheKeyer implements rk1 {
  public final boolean includeTimestamp;

    public FileCacheKeyer(boolean includeTimestamp) {
        this.includeTimestamp = includeTimestamp;
    }

  @Override
    public final String a(Object data, of2 options) {

        File file = (File) data;

    if (this.includeTimestamp) {
      return file.getPath() + ":" + file.lastModified();

    } else {

      return file.getPath();
    }
  }
}
