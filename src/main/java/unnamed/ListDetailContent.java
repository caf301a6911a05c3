/*
 * Two-argument composable body that, given a d40 composer and an int of change flags, emits one
 * layout node and fills it from its stored fields. Unless the skip check passes, it brackets the
 * node between composer.Y() and composer.p(true), writes the jo.e policy, the locals, the compound
 * key and the modifier through o91.d0, and then calls l32.c with a visibility flag taken from
 * sheetState and l32.b with nearly every field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ListDetailContent extends fm1 implements a11 {
   public final long seed;
   public final l01 shape;
   public final xd3 sheetState;
   public final hc scope;
   public final u70 contentSlot;
   public final w01 onDismiss;
   public final q32 modifier;
   public final float offset;
   public final vc3 colors;
   public final long contentColor;
   public final long scrimColor;
   public final a11 header;
   public final a11 body;
   public final k20 footer;

   public ListDetailContent(long seed, l01 shape, xd3 sheetState, hc scope, u70 contentSlot, w01 onDismiss, q32 modifier, float offset, vc3 colors, long contentColor, long scrimColor, a11 header, a11 body, k20 footer) {
      // Arity 2 matches the two arguments that invoke receives.
      super(2);
      this.seed = seed;
      this.shape = shape;
      this.sheetState = sheetState;
      this.scope = scope;
      this.contentSlot = contentSlot;
      this.onDismiss = onDismiss;
      this.modifier = modifier;
      this.offset = offset;
      this.colors = colors;
      this.contentColor = contentColor;
      this.scrimColor = scrimColor;
      this.header = header;
      this.body = body;
      this.footer = footer;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      d40 composer = (d40)first;
      // Skips through composer.P() only when the low two flag bits equal 2 and composer.C() is
      // true. For example, flags 6 (binary 110) give 6 & 3 = 2 and may skip, while flags 7 give 3
      // and always run the body.
      if ((((Number)second).intValue() & 3) == 2 && composer.C()) {
         composer.P();
      } else {
         q32 boxModifier = ga3.a(hb4.r(androidx.compose.foundation.layout.c.b, new x2(3, 10)), false, a81.M);
         lz1 measurePolicy = jo.e(tn0.i, false);
         int compoundKey = composer.P;
         ek2 localMap = composer.m();
         q32 materializedModifier = hb4.G(composer, boxModifier);
         v30.b.getClass();
         o40 nodeFactory = u30.b;
         composer.Y();
         // composer.O chooses between building the node from the u30.b factory and calling h0();
         // either path runs after Y() and before the o91.d0 writes.
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.h0();
         }

         o91.d0(composer, u30.f, measurePolicy);
         o91.d0(composer, u30.e, localMap);
         q keySetter = u30.g;
         // The key from composer.P is written again only when composer.O is set or the value read
         // back through L() differs from it.
         if (composer.O || !Intrinsics.areEqual(composer.L(), compoundKey)) {
            dd.o(compoundKey, composer, compoundKey, keySetter);
         }

         o91.d0(composer, u30.d, materializedModifier);
         xd3 sheetState = this.sheetState;
         boolean visible;
         // Visibility is false only for yd3.Hidden; every other state read from the sheet counts
         // as visible.
         if (((yd3)sheetState.a_2.h_2.getValue()) != yd3.Hidden) {
            visible = true;
         } else {
            visible = false;
         }

         long seed = this.seed;
         l01 shape = this.shape;
         l32.c(seed, shape, visible, composer, 0);
         hc scope = this.scope;
         u70 contentSlot = this.contentSlot;
         w01 onDismiss = this.onDismiss;
         // Passes 0.0F for the one argument this class does not store, and 70 as the trailing int.
         l32.b(scope, contentSlot, shape, onDismiss, this.modifier, sheetState, this.offset, this.colors, this.contentColor, this.scrimColor, 0.0F, this.header, this.body, this.footer, composer, 70);
         // Closes the node opened by Y(), so it runs only on the path that is not skipped.
         composer.p(true);
      }

      return Unit.INSTANCE;
   }
}
