/*
 * Maps a double through the shared i33: classId 0 applies range.k and then t81.t with range.e and
 * range.f; any other classId applies t81.t to the raw value first and then range.n.
 */
package unnamed;

public final class ClampedScaleMapper implements zj0 {
   public final int classId;
   public final i33 range;

   public ClampedScaleMapper(i33 range, int classId) {
      this.classId = classId;
      this.range = range;
   }

   @Override
   public final double b(double value) {
      switch(this.classId) {
         case 0:
            return t81.t(this.range.k.b(value), this.range.e, this.range.f);
         default:
            i33 range = this.range;
            return range.n.b(t81.t(value, range.e, range.f));
      }
   }
}
