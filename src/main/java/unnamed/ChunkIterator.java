/*
 * Flattens the fw1 groups pulled from a d43 into one iterator, handing out items through a wr
 * cursor over the current group. The number of items to return is fixed at construction from
 * source.i, and hasNext checks only that counter, never the groups themselves. next installs a
 * cursor over the following group whenever the current cursor reports no more items, then lowers
 * the counter and returns the cursor's a() value. remove is not supported.
 */
package unnamed;

import java.util.Iterator;

public final class ChunkIterator implements Iterator {
   public final d43 chunks;
   public wr current;
   public int remaining;

   public ChunkIterator(f43 source) {
      d43 chunkList = new d43(source);
      this.chunks = chunkList;
      // The first group is fetched eagerly, so construction calls d43.next once even when source.i
      // is zero.
      fw1 firstChunk = chunkList.next();
      wr cursor = new wr(firstChunk);
      this.current = cursor;
      this.remaining = source.i;
   }

   @Override
   public boolean hasNext() {
      int count = this.remaining;
      boolean defaultResult = false;
      boolean result = defaultResult;
      if (count > 0) {
         result = true;
      }

      return result;
   }

   @Override
   public Object next() {
      if (!this.current.hasNext()) {
         fw1 nextChunk = this.chunks.next();
         wr cursor = new wr(nextChunk);
         this.current = cursor;
      }

      this.remaining--;
      return this.current.a();
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException();
   }
}
