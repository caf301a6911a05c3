// Stand-in for Compose foundation-layout's HorizontalAlignElement (ColumnScope.align(alignment)).
package androidx.compose.foundation.layout;

import java.util.Collections;

import standin.compose.Element;
import standin.compose.Mod;

public class HorizontalAlignElement extends Mod {
    /**
     * The alignment is ignored here; only an element named align is recorded, while Compose's
     * element keeps the alignment.
     */
    public HorizontalAlignElement(Object alignment) { super(Collections.singletonList(new Element("align"))); }
}
