/*
 * One-argument function chosen by classId. Branch 0 returns source.j(target) for a PackageLookup
 * argument. Any other classId returns true only when the d01 argument's d() is false and its e()
 * equals target.
 */
package unnamed;

public final class MatchFilter extends fm1 implements w01 {
   public final int classId;
   public final d01 target;

   public MatchFilter(d01 target, int classId) {
      super(1);
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final Object n(Object other) {
      int classId = this.classId;
      d01 target = this.target;
      switch(classId) {
         case 0:
            PackageLookup source = (PackageLookup)other;
            // getClass() makes a null argument throw NullPointerException before j is called.
            source.getClass();
            return source.j(target);
         default:
            d01 item = (d01)other;
            item.getClass();
            if (!item.d() && item.e().equals(target)) {
               return true;
            }

            return false;
      }
   }
}
