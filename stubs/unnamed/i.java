package unnamed;

import android.graphics.Bitmap;

/** Stands in for a Coil util holder under the tree's short name: a is VALID_TRANSFORMATION_CONFIGS. */
public final class i {
    public static final Bitmap.Config[] a = android.os.Build.VERSION.SDK_INT >= 26
            ? new Bitmap.Config[] {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16}
            : new Bitmap.Config[] {Bitmap.Config.ARGB_8888};
}
