/*
 * Finds character boundaries in a text using a java.text.BreakIterator character instance, which
 * is built once from the text's String form at construction; K returns the boundary after an
 * offset and O the one before it.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBreakSegmenter extends j8 {
   public final BreakIterator breakIterator;

   public CharacterBreakSegmenter(CharSequence text) {
      BreakIterator iterator = BreakIterator.getCharacterInstance();
      iterator.setText(text.toString());
      this.breakIterator = iterator;
   }

   @Override
   public final int K(int offset) {
      // BreakIterator.following returns BreakIterator.DONE (-1) when offset is already the last
      // boundary, and throws IllegalArgumentException for an offset outside the text.
      return this.breakIterator.following(offset);
   }

   @Override
   public final int O(int offset) {
      return this.breakIterator.preceding(offset);
   }
}
