package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class UriCacheKeyer implements rk1 {

    @Override
    public final String a(Object obj, of2 options) {
        Uri uri = (Uri) obj;
        // Any scheme other than android.resource keys on the full URI string alone.
        if (!Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            return uri.toString();
        }
        // 48 is the night-mode mask of uiMode. Night on gives "<uri>-32", night off "<uri>-16".
        Configuration configuration = options.a.getResources().getConfiguration();
        Bitmap.Config[] configs = i.a;
        // Resource URIs are keyed per night-mode bits, since the resolved drawable may differ.
        return uri + "-" + (configuration.uiMode & 48);
    }
}
