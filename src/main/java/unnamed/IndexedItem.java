/*
 * Immutable pairing of a value with its integer index.
 */
package unnamed;

public final class IndexedItem {
   public final int index;
   public final Object value;

   public IndexedItem(Object value, int index) {
      this.index = index;
      this.value = value;
   }
}
