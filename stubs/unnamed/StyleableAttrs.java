// Stand-in for Material's R.styleable arrays under the name StyleableAttrs.
package unnamed;

import com.calnevik.companion.R;

public class StyleableAttrs {
    public static final int[] RADIAL_VIEW_GROUP = R.styleable.RadialViewGroup;
}
