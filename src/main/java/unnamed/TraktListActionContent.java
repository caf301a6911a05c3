/*
 * Two-argument function whose branch is fixed by classId. Most branches take a d40 composer and an
 * Integer of flags and, unless skipped, draw either an icon with a content description through
 * i81.a or a text through sq3.b. Branch 0 builds its icon from a path and keeps it in the static
 * bo.D. Branches 24 to 27 and the default instead combine an accumulator with a q90 element:
 * merging it into an s90, passing a Boolean through, calling r, or counting.
 */
package unnamed;

import kotlin.Unit;

public final class TraktListActionContent implements a11 {
   /**
    * Selects one of 30 branches: values 0 to 28 each have a case, and any other value falls
    * through to the default counting branch.
    */
   public final int classId;

   public TraktListActionContent(int classId) {
      this.classId = classId;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.classId) {
         case 0: {
            d40 composer = (d40)first;
            // Composer branches skip through composer.P() only when flags & 3 is 2 and
            // composer.C() is true. The flags are cast to Integer, not Number, so any other boxed
            // type throws here.
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // Builds the Filled.Delete icon once and caches it
               x81 icon = bo.D;
               // Once bo.D is non-null, every later call reuses that icon and skips building the
               // path.
               if (icon == null) {
                  w81 builder = new w81("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int fillType = w34.a;
                  sh3 fill = new sh3(g00.b);
                  x41 path = new x41(2, false);
                  path.r(6.0F, 19.0F);
                  path.l(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                  path.o(8.0F);
                  path.l(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.w(7.0F);
                  path.n(6.0F);
                  path.x(12.0F);
                  path.j();
                  path.r(19.0F, 4.0F);
                  path.o(-3.5F);
                  path.q(-1.0F, -1.0F);
                  path.o(-5.0F);
                  path.q(-1.0F, 1.0F);
                  path.n(5.0F);
                  path.x(2.0F);
                  path.o(14.0F);
                  path.w(4.0F);
                  path.j();
                  w81.a(builder, path.h_2, fill);
                  icon = builder.b();
                  bo.D = icon;
               }
               // The trailing ints 48 and 12 are shared by the icon branches that pass neither a
               // modifier nor a color.
               i81.a(icon, "Delete from cloud", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // Uses the same gz1.o() image as branch 20, with a different description.
               i81.a(gz1.o(), "Add to cloud", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // Makes the same call as branch 21.
               i81.a(t81.G(), "Settings", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // Text branches set only the string, with 6 as flags and 131070 as the last int;
               // branch 28 differs only in passing 0 as flags.
               sq3.b("Hide from Next Episodes?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // This is the only icon branch that passes a modifier, 16.0F applied to n32.a
               // through c.i, and its trailing ints change from 48 and 12 to 432 and 8.
               q32 paddedModifier = androidx.compose.foundation.layout.c.i(n32.a, 16.0F);
               i81.a(ga1.M(), "Play", paddedModifier, 0L, composer, 432, 8);
            }

            return Unit.INSTANCE;
         }
         case 5: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               sq3.b("Search public Trakt lists", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 6: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               i81.a(p81.A(), "Search", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         }
         case 7: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // The color comes from field a of the k00 the composer returns for l00.a and is
               // passed as the fourth argument; with a color supplied, the last int drops to 4.
               // Branches 11, 12 and 23 repeat this exact call.
               i81.a(ga1.M(), "Play", null, ((k00)composer.k(l00.a)).a, composer, 48, 4);
            }

            return Unit.INSTANCE;
         }
         case 8: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               sq3.b("Liked lists appear in your Liked Lists tab.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 9: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // Branches 9, 17, 18 and 22 all draw the same u04.z() icon with the "Back"
               // description.
               i81.a(u04.z(), "Back", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         }
         case 10: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               sq3.b("New Trakt List", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 11: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               i81.a(ga1.M(), "Play", null, ((k00)composer.k(l00.a)).a, composer, 48, 4);
            }

            return Unit.INSTANCE;
         }
         case 12: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               i81.a(ga1.M(), "Play", null, ((k00)composer.k(l00.a)).a, composer, 48, 4);
            }

            return Unit.INSTANCE;
         }
         case 13: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               sq3.b("Name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 14: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               sq3.b("Description (optional)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 15: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               sq3.b("This will permanently delete the list and all its items. This cannot be undone.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 16: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               sq3.b("The list will be removed from your Liked Lists.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         case 17: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               i81.a(u04.z(), "Back", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         }
         case 18: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               i81.a(u04.z(), "Back", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         }
         case 19: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               i81.a(p81.A(), "Search public lists", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         }
         case 20: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               i81.a(gz1.o(), "Create list", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         }
         case 21: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               i81.a(t81.G(), "Settings", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         }
         case 22: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               i81.a(u04.z(), "Back", null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         }
         case 23: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               i81.a(ga1.M(), "Play", null, ((k00)composer.k(l00.a)).a, composer, 48, 4);
            }

            return Unit.INSTANCE;
         }
         case 24: {
            s90 context = (s90)first;
            q90 element = (q90)second;
            s90 result = element;
            context.getClass();
            result.getClass();

            // Merges one element into an accumulated s90. C first removes any entry under the
            // element's key, so an existing entry with that key is replaced, not kept twice.
            s90 remaining = context.C(element.getKey());
            // If the removal leaves ep0.h, the element is returned on its own, with no f10
            // wrapper.
            if (remaining == ep0.h) {
               return result;
            } else {
               // Otherwise any u90 stored under wq.p is taken out so that it can be placed
               // outermost; if there is none, the result is simply f10(element, remaining).
               u90 interceptor = (u90)remaining.t(wq.p);
               if (interceptor == null) {
                  result = new f10(element, remaining);
               } else {
                  s90 rest = remaining.C(wq.p);
                  // Worked case: when the accumulator holds only the wq.p entry, rest equals ep0.h
                  // and the result is f10(interceptor, element); when other entries remain, it is
                  // f10(interceptor, f10(element, rest)).
                  if (rest == ep0.h) {
                     result = new f10(interceptor, result);
                  } else {
                     result = new f10(interceptor, new f10(element, rest));
                  }
               }
            }

            return result;
         }
         case 25: {
            // Returns the first argument unchanged whatever the element is; a null first argument
            // throws on booleanValue().
            Boolean flag = (Boolean)first;
            flag.booleanValue();
            q90 element = (q90)second;
            return flag;
         }
         case 26:
            // Branches 26 and 27 both return r(element) called on the s90 argument.
            return ((s90)first).r((q90)second);
         case 27:
            return ((s90)first).r((q90)second);
         case 28: {
            d40 composer = (d40)first;
            if ((((Integer)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // Same text call as the other text branches, but with 0 as the flags argument where
               // they pass 6.
               sq3.b("Service / Channel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }

            return Unit.INSTANCE;
         }
         default: {
            // Adds one to the running Integer for each element, so starting from 0 and folding
            // three elements gives 3; a null count throws when it is unboxed.
            int count = (Integer)first;
            q90 element = (q90)second;
            return count + 1;
         }
      }
   }
}
