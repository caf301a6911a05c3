/*
 * Keeps key-value entries in a doubly linked list with head and tail pointers. Lookup scans from
 * the head, and removal first notifies every live iterator, then unlinks the entry. Equality,
 * hashing and the string form all walk the entries in list order. Each iterator made by iterator()
 * is recorded in a WeakHashMap, so it receives removal notices until it becomes unreachable.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class LruEntryMap implements Iterable {
   public LinkedEntry head;
   public LinkedEntry tail;
   /**
    * Used as a weak set of iterators; the FALSE values are never read.
    */
   public final WeakHashMap listeners = new WeakHashMap<>();
   public int size = 0;

   public LinkedEntry findEntry(Object key) {
      LinkedEntry entry;
      // Linear scan with equals. Returns null when no key matches, and on an empty list, where
      // head is null.
      for(entry = this.head; entry != null && !entry.key.equals(key); entry = entry.next) {
      }

      return entry;
   }

   public Object remove(Object key) {
      LinkedEntry entry = this.findEntry(key);
      if (entry == null) {
         return null;
      }

      this.size--;
      WeakHashMap listeners = this.listeners;
      // Listeners are told before any links change, so they can still read the entry's previous
      // and next.
      if (!listeners.isEmpty()) {
         // let live iterators step past the entry being removed
         for(EntryListener listener : (Set<EntryListener>)listeners.keySet()) {
            listener.onEntryRemoved(entry);
         }
      }

      LinkedEntry previous = entry.previous;
      LinkedEntry next = entry.next;
      // If the entry was the head, head moves to its successor, and if it was the tail, tail moves
      // to its predecessor. Removing the only entry leaves both null.
      if (previous != null) {
         previous.next = next;
      } else {
         this.head = next;
      }

      LinkedEntry following = entry.next;
      if (following != null) {
         following.previous = previous;
      } else {
         this.tail = previous;
      }

      // Clearing the removed entry's own links detaches it completely from the list.
      entry.next = null;
      entry.previous = null;
      return entry.value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof LruEntryMap)) {
         return false;
      } else {
         LruEntryMap map = (LruEntryMap)other;
         // Sizes are compared first; entries are then compared pairwise in list order, so the same
         // entries in a different order are unequal.
         if (this.size != map.size) {
            return false;
         } else {
            Iterator iterator = this.iterator();
            Iterator otherIterator = map.iterator();

            EntryIterator entries;
            while(true) {
               entries = (EntryIterator)iterator;
               if (!entries.hasNext()) {
                  break;
               }

               EntryIterator otherEntries = (EntryIterator)otherIterator;
               if (!otherEntries.hasNext()) {
                  break;
               }

               Map.Entry entry = (Map.Entry)entries.next();
               Object otherEntry = otherEntries.next();
               if (entry == null && otherEntry != null || entry != null && !entry.equals(otherEntry)) {
                  return false;
               }
            }

            // Equal only when both iterators ran out together.
            return !entries.hasNext() && !((EntryIterator)otherIterator).hasNext();
         }
      }
   }

   @Override
   public final int hashCode() {
      Iterator iterator = this.iterator();

      int hash;
      // Sums the entry hashes, so equal maps, having equal entries, get equal hashes. An empty map
      // hashes to 0.
      for(hash = 0; ((EntryIterator)iterator).hasNext(); hash += ((Map.Entry)iterator.next()).hashCode()) {
      }

      return hash;
   }

   @Override
   public final Iterator iterator() {
      // Every call registers a new iterator, including the internal ones made by equals, hashCode
      // and toString.
      EntryIterator iterator = new EntryIterator(this.head, this.tail, 0);
      this.listeners.put(iterator, Boolean.FALSE);
      return iterator;
   }

   @Override
   public final String toString() {
      // Joins each entry's toString with a comma and a space inside brackets, for example [e1,
      // e2]; an empty map gives [].
      StringBuilder builder = new StringBuilder("[");
      Iterator iterator = this.iterator();

      while(true) {
         EntryIterator entries = (EntryIterator)iterator;
         if (!entries.hasNext()) {
            builder.append("]");
            return builder.toString();
         }

         builder.append(((Map.Entry)entries.next()).toString());
         if (entries.hasNext()) {
            builder.append(", ");
         }
      }
   }
}
