// Stand-in for kotlin's SynchronizedLazyImpl (lazy { }) under its short name qm3: hands on to kotlin's lazy.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class qm3 implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public qm3(Function0<Object> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
