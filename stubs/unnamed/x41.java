// Stand-in for Compose's PathBuilder under its short name x41: the short names of its commands (r
// moveTo, q lineToRelative, l curveToRelative, n horizontalLineTo, o horizontalLineToRelative, x
// verticalLineTo, w verticalLineToRelative, p lineTo, j close); h_2 is its node list. Merged under the same
// name: kotlin.jvm.internal.SpreadBuilder (b add, f addSpread, h_2 its list).
package unnamed;

import java.util.List;

public class x41 extends VectorPathBuilder {
    public final List<Object> h_2 = nodes;

    public x41(int capacity, boolean unused) { super(capacity, unused); }

    public x41(int capacity) { super(capacity, false); }

    public void r(float x, float y) { moveTo(x, y); }
    public void q(float x, float y) { lineToRelative(x, y); }
    public void p(float x, float y) { lineTo(x, y); }
    public void l(float x1, float y1, float x2, float y2, float x3, float y3) { curveToRelative(x1, y1, x2, y2, x3, y3); }
    public void n(float x) { horizontalLineTo(x); }
    public void o(float x) { horizontalLineToRelative(x); }
    public void x(float y) { verticalLineTo(y); }
    public void w(float y) { verticalLineToRelative(y); }
    public void j() { close(); }

    // kotlin.jvm.internal.SpreadBuilder, merged under this name: b is add, f addSpread.
    public void b(Object element) { h_2.add(element); }

    public void f(Object container) {
        if (container == null) return;
        if (container instanceof Object[]) {
            java.util.Collections.addAll(h_2, (Object[]) container);
        } else if (container instanceof java.util.Collection) {
            h_2.addAll((java.util.Collection<?>) container);
        } else if (container instanceof Iterable) {
            for (Object element : (Iterable<?>) container) h_2.add(element);
        } else if (container instanceof java.util.Iterator) {
            java.util.Iterator<?> iterator = (java.util.Iterator<?>) container;
            while (iterator.hasNext()) h_2.add(iterator.next());
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + container.getClass());
        }
    }
}
