// Stand-in for Compose foundation-layout's LayoutWeightElement: weight(weight, fill).
package androidx.compose.foundation.layout;

import java.util.Collections;

import standin.compose.Element;
import standin.compose.Mod;

public class LayoutWeightElement extends Mod {
    /**
     * Weight and fill are ignored here; only an element named weight is recorded, while Compose's
     * element keeps both.
     */
    public LayoutWeightElement(float weight, boolean fill) { super(Collections.singletonList(new Element("weight"))); }
}
