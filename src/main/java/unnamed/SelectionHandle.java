/*
 * Three handle kinds, in ordinal order: Cursor, SelectionStart and SelectionEnd.
 */
package unnamed;

public enum SelectionHandle {
   Cursor,
   SelectionStart,
   SelectionEnd;

   private SelectionHandle() {
   }
}
