/*
 * A g50 whose a(long) returns its argument unchanged; the constructor arguments go straight to
 * g50.
 */
package unnamed;

public final class IdentityMapping extends g50 {
   public IdentityMapping(m00 first, m00 second, int flags) {
      super(first, second, flags);
   }

   @Override
   public final long a(long value) {
      return value;
   }
}
