/*
 * Holds a URL link annotation with optional TextLinkStyles. equals and hashCode both use url and
 * styles, while toString prints only the url.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LinkAnnotationUrl extends LinkAnnotation {

    public final String url;
    public final TextLinkStyles styles;

    public LinkAnnotationUrl(String url, TextLinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LinkAnnotationUrl) {
                LinkAnnotationUrl other = (LinkAnnotationUrl) obj;
                if (this.url.equals(other.url) && Intrinsics.areEqual(this.styles, other.styles)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.url.hashCode();
        // Null styles count as 0, so a url with hash h and no styles gives (h*31+0)*31 = 961h. The
        // trailing +0 leaves the value unchanged.
        return (((i * 31) + (styles != null ? styles.hashCode() : 0)) * 31) + 0;
    }

    @Override
    public final String toString() {
        return "LinkAnnotation.Url(url=" + this.url + ')';
    }
}
