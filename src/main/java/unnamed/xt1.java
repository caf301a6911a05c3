package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class xt1 extends yt1 {

    /**
     * url must be non-null, because equals and hashCode call it. styles may be null.
     */
    public final String a;
    public final zq3 b;

    public xt1(String str, zq3 styles) {
        this.a = str;
        this.b = styles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof xt1) {
                xt1 other = (xt1) obj;
                if (this.a.equals(other.a) && Intrinsics.areEqual(this.b, other.b)) {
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
        int i = this.a.hashCode();
        zq3 styles = this.b;
        // Null styles hash as 0. The result is (url hash * 31 + styles hash) * 31.
        return (((i * 31) + (styles != null ? styles.hashCode() : 0)) * 31) + 0;
    }

    @Override
    public final String toString() {
        return df1.j(new StringBuilder("LinkAnnotation.Url(url="), this.a, ')');
    }
}
