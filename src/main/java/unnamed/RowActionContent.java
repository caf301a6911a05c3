/*
 * Maps an int kind to one fixed block of composer calls behind the single l method of b11. l casts
 * its composer and flags arguments and masks the flags. It then either runs the block chosen by
 * kind or calls composer.P(). Most blocks pass a literal label to sq3.b. Some first call i81.a and
 * then p81.h with an 8.0f modifier, one emits a layout node step by step, and one builds a vector
 * once and keeps it in the static ca1.b. Each kind from 0 to 28 has its own case, and every other
 * value reaches the default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves 29 composable bodies, picked by kind. Each call gets the composer and the
 * changed flags, and always returns Unit.INSTANCE.
 */
public final class RowActionContent implements b11 {

    /**
     * Fixed at construction and read on every call to l; any value outside 0 to 28, negatives
     * included, selects the default case.
     */
    public final int kind;

    /**
     * Accepts any int without a range check; the value only decides, at each later call to l,
     * which branch runs.
     */
    public RowActionContent(int kind) {
        this.kind = kind;
    }

    /**
     * scopeObject is never read. composerObject must be a d40 and changedObject a non-null
     * Integer, or the cast throws ClassCastException or the unboxing throws NullPointerException.
     * The casts sit inside each case, so a bad argument fails only when l runs, never at
     * construction.
     */
    @Override
    public final Object l(Object scopeObject, Object composerObject, Object changedObject) {
        // Base for every modifier built below through layout.a.k, layout.c.i or layout.c.m; none
        // of those modifiers starts from an argument.
        n32 modifier = n32.a;
        // Every branch returns this same singleton, the skip path included, so the return value
        // never tells the caller whether anything was emitted.
        kotlin.Unit unit = Unit.INSTANCE;
        // Each case is one composable lambda body; it skips when nothing changed and the composer allows it.
        switch (this.kind) {
            case 0: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                // (intValue & 17) keeps only bits 0 and 4. With intValue 16 the result is 16, so
                // the body runs only if composer.C() returns false. With 0, 1 or 17 the result is
                // 0, 1 or 17, not 16, and the body runs without calling composer.C(). Every case
                // below repeats this test.
                if ((intValue & 17) != 16 || !composer.C()) {
                    // Only the label differs among the plain label cases 0, 2 to 7, 11, 12, 14,
                    // 18, 19, 22, 24, 26 to 28 and the default; the rest of each argument list is
                    // identical.
                    sq3.b("Add Row", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    // Reached only when the masked flags equal 16 and composer.C() returns true;
                    // this branch makes no other call.
                    composer.P();
                }
                return unit;
            }
            case 1: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    // Unlike the plain labels, passes field w of the k00 from composer.k(l00.a) as
                    // the third argument and ends with 131066 instead of 131070.
                    sq3.b("Remove", null, ((k00) composer.k(l00.a)).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 2: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    sq3.b("See all", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 3: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    sq3.b("Close", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 4: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    sq3.b("Real Debrid", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 5: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    sq3.b("TorBox", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 6: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    sq3.b("Open Settings", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 7: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    // Cases 7, 22 and 28 make identical calls, so these three kinds give the same
                    // output.
                    sq3.b("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 8: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    // Emits the layout node by hand: measure policy, locals and modifier are set on it, then its content.
                    q32 paddedModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.a, 16.0f);
                    lz1 measurePolicy = jo.e(tn0.m, false);
                    // Read before composer.Y(), then compared below with composer.L() to decide
                    // whether dd.o has to run.
                    int keyHash = composer.P;
                    ek2 locals = composer.m();
                    // hb4.G gets the composer and the modifier from layout.a.k with 16.0f; its
                    // result is written to the node through u30.d only after the key hash step.
                    q32 nodeModifier = hb4.G(composer, paddedModifier);
                    o40 factory = u30.b;
                    composer.Y();
                    // The factory is passed to composer.l only when composer.O is true; otherwise
                    // composer.h0() runs instead and factory is not passed anywhere.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    // measurePolicy goes under u30.f and locals under u30.e through o91.d0, in
                    // that order, before the key hash check.
                    o91.d0(composer, u30.f, measurePolicy);
                    o91.d0(composer, u30.e, locals);
                    q setKeyHash = u30.g;
                    // dd.o runs when composer.O is true or composer.L() is not equal to keyHash.
                    // areEqual boxes keyHash and compares null-safely with equals, so with O false
                    // and the same int already stored, the call is skipped.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        dd.o(keyHash, composer, keyHash, setKeyHash);
                    }
                    o91.d0(composer, u30.d, nodeModifier);
                    // The one call made between the o91.d0 writes and composer.p(true): qp2.a with
                    // a modifier from layout.c.i with 24.0f.
                    qp2.a(androidx.compose.foundation.layout.c.i(modifier, 24.0f), 0L, 0.0f, 0L, 0, composer, 6, 30);
                    // Pairs with the composer.Y() call earlier in this branch; both sit inside the
                    // same if block, so the skip path calls neither.
                    composer.p(true);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 9: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    // Text style comes from field l of the v04 from composer.k(x04.a) and color
                    // from field s of the k00 from composer.k(l00.a). Both are read afresh on each
                    // run rather than held by this object.
                    ir3 textStyle = ((v04) composer.k(x04.a)).l;
                    long color = ((k00) composer.k(l00.a)).s;
                    // Also passes a modifier, a color and a style, and ends with 54, 0 and 65528
                    // instead of the 6, 0 and 131070 of the plain labels.
                    sq3.b("No lists found", androidx.compose.foundation.layout.a.k(modifier, 16.0f), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 65528);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 10: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    // Identical to case 9 in every call and argument, so kinds 9 and 10 give the
                    // same output.
                    ir3 textStyle = ((v04) composer.k(x04.a)).l;
                    long color = ((k00) composer.k(l00.a)).s;
                    sq3.b("No lists found", androidx.compose.foundation.layout.a.k(modifier, 16.0f), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 54, 0, 65528);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 11: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    // Same label and arguments as case 6.
                    sq3.b("Open Settings", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 12: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    sq3.b("Later", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 13: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    // Same label as case 0, preceded by i81.a with gz1.o() and a p81.h call with
                    // an 8.0f modifier from layout.c.m; the three calls reach the composer in this
                    // order.
                    i81.a(gz1.o(), null, null, 0L, composer, 48, 12);
                    p81.h(composer, androidx.compose.foundation.layout.c.m(modifier, 8.0f));
                    sq3.b("Add Row", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 14: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    sq3.b("Retry", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 15: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    // Same three-call pattern as case 13, with ga1.M() as the first argument to
                    // i81.a.
                    i81.a(ga1.M(), null, null, 0L, composer, 48, 12);
                    p81.h(composer, androidx.compose.foundation.layout.c.m(modifier, 8.0f));
                    sq3.b("Play on Kodi", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 16: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    // ca1.b is static, so once set, the vector is shared by every instance and by
                    // any other code reading that field.
                    x81 subtitlesIcon = ca1.b;
                    // Builds the Filled.Subtitles vector once and caches it.
                    if (subtitlesIcon == null) {
                        w81 builder = new w81("Filled.Subtitles", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = w34.a;
                        sh3 fill = new sh3(g00.b);
                        // Five sub-paths follow, each begun by path.r and closed by path.j; all of
                        // them reach the builder together through path.h_2.
                        x41 path = new x41(2, false);
                        path.r(20.0f, 4.0f);
                        path.p(4.0f, 4.0f);
                        path.l(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.x(12.0f);
                        path.l(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.o(16.0f);
                        path.l(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.p(22.0f, 6.0f);
                        path.l(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.j();
                        path.r(4.0f, 12.0f);
                        path.o(4.0f);
                        path.x(2.0f);
                        path.p(4.0f, 14.0f);
                        path.x(-2.0f);
                        path.j();
                        path.r(14.0f, 18.0f);
                        path.p(4.0f, 18.0f);
                        path.x(-2.0f);
                        path.o(10.0f);
                        path.x(2.0f);
                        path.j();
                        path.r(20.0f, 18.0f);
                        path.o(-4.0f);
                        path.x(-2.0f);
                        path.o(4.0f);
                        path.x(2.0f);
                        path.j();
                        path.r(20.0f, 14.0f);
                        path.p(10.0f, 14.0f);
                        path.x(-2.0f);
                        path.o(10.0f);
                        path.x(2.0f);
                        path.j();
                        // Runs before builder.b(), whose result is the value stored in ca1.b and
                        // read back on every later call.
                        w81.a(builder, path.h_2, fill);
                        subtitlesIcon = builder.b();
                        ca1.b = subtitlesIcon;
                    }
                    // Same i81.a, 8.0f p81.h and label order as case 13, with the cached vector as
                    // the first argument.
                    i81.a(subtitlesIcon, null, null, 0L, composer, 48, 12);
                    p81.h(composer, androidx.compose.foundation.layout.c.m(modifier, 8.0f));
                    sq3.b("Subtitles", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 17: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    // Cases 17, 20 and 21 make the same MathUtils.divider call with a modifier
                    // from layout.a.k with 16.0f, so the three kinds are interchangeable.
                    MathUtils.divider(androidx.compose.foundation.layout.a.k(modifier, 16.0f), composer, 6);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 18: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    sq3.b("This device", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 19: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    sq3.b("On Kodi", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 20: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    MathUtils.divider(androidx.compose.foundation.layout.a.k(modifier, 16.0f), composer, 6);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 21: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    MathUtils.divider(androidx.compose.foundation.layout.a.k(modifier, 16.0f), composer, 6);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 22: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    sq3.b("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 23: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    // Unlike cases 13, 15 and 16, passes a modifier from layout.c.i with 18.0f as
                    // the third argument, with 432 and 8 in place of 48 and 12.
                    i81.a(hk1.O(), null, androidx.compose.foundation.layout.c.i(modifier, 18.0f), 0L, composer, 432, 8);
                    p81.h(composer, androidx.compose.foundation.layout.c.m(modifier, 8.0f));
                    sq3.b("Download & Install", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 24: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    sq3.b("Check for Updates", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 25: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    // Same shape as case 23, with o91.R() as the first argument to i81.a.
                    i81.a(o91.R(), null, androidx.compose.foundation.layout.c.i(modifier, 18.0f), 0L, composer, 432, 8);
                    p81.h(composer, androidx.compose.foundation.layout.c.m(modifier, 8.0f));
                    sq3.b("Reconfigure Kodi", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 26: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    sq3.b("Sign out", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 27: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    // The literal holds an em dash, so the source must be compiled with a matching
                    // encoding to keep this label intact.
                    sq3.b("I've approved it — complete sign-in", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            case 28: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    sq3.b("Cancel", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
            // Catches every kind without its own case, including negatives and any value from 29
            // up.
            default: {
                d40 composer = (d40) composerObject;
                int intValue = (Integer) changedObject;
                if ((intValue & 17) != 16 || !composer.C()) {
                    sq3.b("Clear cache", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.P();
                }
                return unit;
            }
        }
    }
}
