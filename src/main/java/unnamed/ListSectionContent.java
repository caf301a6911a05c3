/*
 * Two-argument composable body whose behavior is fixed by classId, with every branch wrapping the
 * stored k20 content. Branches 0 and 5 pass the content on to l5.b or d81.j and have no skip
 * check. Branches 1 and 2 emit a node with a v00.a policy and call content.l. Branches 3 and 4
 * emit a 40 by 40 node, and the default branch emits a weighted node. Each node-emitting branch
 * follows the same order: skip check, Y(), create or reuse, four o91.d0 writes, the content, then
 * p(true).
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ListSectionContent extends fm1 implements a11 {
   /**
    * Selects the invoke branch; values 0 to 5 have their own case and any other value takes the
    * default branch.
    */
   public final int classId;
   /**
    * Branches 1 and 2 call this with l(scope, composer, 6), while branches 3, 4 and the default
    * call invoke(composer, 0).
    */
   public final k20 content;

   public ListSectionContent(k20 content, int classId) {
      super(2);
      this.classId = classId;
      this.content = content;
   }

   /**
    * The middle int is not stored, so this overload builds the same object as the two-argument
    * constructor.
    */
   public ListSectionContent(k20 content, int ignored, int classId) {
      super(2);
      this.classId = classId;
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int classId = this.classId;
      // These values are shared by the branches: y00.a is the receiver passed to content.l and
      // n32.a is the starting modifier.
      y00 scope = y00.a;
      n32 baseModifier = n32.a;
      kotlin.Unit unit = Unit.INSTANCE;
      k20 content = this.content;
      switch(classId) {
         case 0: {
            d40 composer = (d40)first;
            ((Number)second).intValue();
            // The flag argument is still cast to Number, so a value of another type throws here,
            // but its value is not read and there is no skip path; the int passed to l5.b comes
            // from ga1.h0(439).
            l5.b(content, composer, ga1.h0(439));
            return unit;
         }
         case 1: {
            d40 composer = (d40)first;
            // Skips through composer.P() only when flags & 3 equals 2 and composer.C() is true;
            // otherwise the node is emitted.
            if ((((Number)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // Branches 1 and 2 are identical: the policy comes from v00.a with gz1.c and tn0.u,
               // and the node keeps the plain n32.a modifier.
               x00 columnPolicy = v00.a(gz1.c, tn0.u, composer, 0);
               int compoundKey = composer.P;
               ek2 localMap = composer.m();
               q32 materializedModifier = hb4.G(composer, baseModifier);
               v30.b.getClass();
               o40 nodeFactory = u30.b;
               composer.Y();
               // composer.O chooses between creating the node from the u30.b factory and calling
               // h0(); the o91.d0 writes follow in either case.
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               o91.d0(composer, u30.f, columnPolicy);
               o91.d0(composer, u30.e, localMap);
               q keySetter = u30.g;
               // The key from composer.P is written again only when composer.O is set or the key
               // read back through L() differs from it.
               if (composer.O || !Intrinsics.areEqual(composer.L(), compoundKey)) {
                  dd.o(compoundKey, composer, compoundKey, keySetter);
               }

               o91.d0(composer, u30.d, materializedModifier);
               // The content runs only after all four node properties have been written.
               content.l(scope, composer, 6);
               // Closes the node opened by Y(), matching the fact that Y() runs only on the path
               // that is not skipped.
               composer.p(true);
            }

            return unit;
         }
         case 2: {
            d40 composer = (d40)first;
            if ((((Number)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               x00 columnPolicy = v00.a(gz1.c, tn0.u, composer, 0);
               int compoundKey = composer.P;
               ek2 localMap = composer.m();
               q32 materializedModifier = hb4.G(composer, baseModifier);
               v30.b.getClass();
               o40 nodeFactory = u30.b;
               composer.Y();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               o91.d0(composer, u30.f, columnPolicy);
               o91.d0(composer, u30.e, localMap);
               q keySetter = u30.g;
               if (composer.O || !Intrinsics.areEqual(composer.L(), compoundKey)) {
                  dd.o(compoundKey, composer, compoundKey, keySetter);
               }

               o91.d0(composer, u30.d, materializedModifier);
               content.l(scope, composer, 6);
               composer.p(true);
            }

            return unit;
         }
         case 3: {
            d40 composer = (d40)first;
            if ((((Number)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // Branches 3 and 4 are identical: c.j gives the base modifier a 40 by 40 size, and
               // the policy comes from jo.e with tn0.m and false.
               q32 sizedModifier = androidx.compose.foundation.layout.c.j(baseModifier, 40.0F, 40.0F);
               lz1 measurePolicy = jo.e(tn0.m, false);
               int compoundKey = composer.P;
               ek2 localMap = composer.m();
               q32 materializedModifier = hb4.G(composer, sizedModifier);
               v30.b.getClass();
               o40 nodeFactory = u30.b;
               composer.Y();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               o91.d0(composer, u30.f, measurePolicy);
               o91.d0(composer, u30.e, localMap);
               q keySetter = u30.g;
               if (composer.O || !Intrinsics.areEqual(composer.L(), compoundKey)) {
                  dd.o(compoundKey, composer, compoundKey, keySetter);
               }

               o91.d0(composer, u30.d, materializedModifier);
               // These branches call the content with 0 as its only int, without the receiver that
               // branches 1 and 2 pass to l.
               content.invoke(composer, 0);
               composer.p(true);
            }

            return unit;
         }
         case 4: {
            d40 composer = (d40)first;
            if ((((Number)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               q32 sizedModifier = androidx.compose.foundation.layout.c.j(baseModifier, 40.0F, 40.0F);
               lz1 measurePolicy = jo.e(tn0.m, false);
               int compoundKey = composer.P;
               ek2 localMap = composer.m();
               q32 materializedModifier = hb4.G(composer, sizedModifier);
               v30.b.getClass();
               o40 nodeFactory = u30.b;
               composer.Y();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               o91.d0(composer, u30.f, measurePolicy);
               o91.d0(composer, u30.e, localMap);
               q keySetter = u30.g;
               if (composer.O || !Intrinsics.areEqual(composer.L(), compoundKey)) {
                  dd.o(compoundKey, composer, compoundKey, keySetter);
               }

               o91.d0(composer, u30.d, materializedModifier);
               content.invoke(composer, 0);
               composer.p(true);
            }

            return unit;
         }
         case 5: {
            d40 composer = (d40)first;
            ((Number)second).intValue();
            // Like branch 0, this branch has no skip path and passes the content to d81.j, here
            // with ga1.h0(7).
            d81.j(content, composer, ga1.h0(7));
            return unit;
         }
         default: {
            d40 composer = (d40)first;
            if ((((Number)second).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               // Wraps a LayoutWeightElement with weight 1.0 and fill set to true, then passes it
               // through a.o with four 0.0F values and 10 as the last int.
               q32 weightedModifier = androidx.compose.foundation.layout.a.o(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 0.0F, 0.0F, 10);
               // Uses tn0.i for its jo.e policy, where branches 3 and 4 use tn0.m.
               lz1 measurePolicy = jo.e(tn0.i, false);
               int compoundKey = composer.P;
               ek2 localMap = composer.m();
               q32 materializedModifier = hb4.G(composer, weightedModifier);
               v30.b.getClass();
               o40 nodeFactory = u30.b;
               composer.Y();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.h0();
               }

               o91.d0(composer, u30.f, measurePolicy);
               o91.d0(composer, u30.e, localMap);
               q keySetter = u30.g;
               if (composer.O || !Intrinsics.areEqual(composer.L(), compoundKey)) {
                  dd.o(compoundKey, composer, compoundKey, keySetter);
               }

               o91.d0(composer, u30.d, materializedModifier);
               content.invoke(composer, 0);
               composer.p(true);
            }

            return unit;
         }
      }
   }
}
