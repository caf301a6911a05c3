// Stand-in for a disk LRU cache (OkHttp's or Coil's DiskLruCache) under the name ChunkReader: closed is its
// hasJournalErrors flag, which the journal writer's fault-hiding sink sets on an IOException.
package unnamed;

public class ChunkReader {
    public boolean closed;
}
