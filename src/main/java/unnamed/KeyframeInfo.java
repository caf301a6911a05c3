/*
 * Value holder that pairs an od vector value with a jn0 easing and bases equality, hashing and its
 * debug string on those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyframeInfo {
   public final od vectorValue;
   public final jn0 easing;

   public KeyframeInfo(od vectorValue, jn0 easing) {
      this.vectorValue = vectorValue;
      this.easing = easing;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof KeyframeInfo)) {
         return false;
      } else {
         KeyframeInfo info = (KeyframeInfo)other;
         // Equal only when both fields match under Intrinsics.areEqual, which also counts two
         // nulls as equal.
         return !Intrinsics.areEqual(this.vectorValue, info.vectorValue) ? false : Intrinsics.areEqual(this.easing, info.easing);
      }
   }

   @Override
   public final int hashCode() {
      int vectorHash = this.vectorValue.hashCode();
      int easingHash = this.easing.hashCode();
      // Computes (easingHash + vectorHash * 31) * 31 plus Integer.hashCode(0), which is 0; for a
      // vector hash of 1 and an easing hash of 2 that gives (2 + 31) * 31 = 1023. Both fields are
      // dereferenced here, so this needs them non-null.
      return Integer.hashCode(0) + (easingHash + vectorHash * 31) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("VectorizedKeyframeSpecElementInfo(vectorValue=");
      builder.append(this.vectorValue);
      builder.append(", easing=");
      builder.append(this.easing);
      // The arcMode part is a fixed text; the class keeps no field for it.
      builder.append(", arcMode=ArcMode(value=0))");
      return builder.toString();
   }
}
