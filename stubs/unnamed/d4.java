// Stand-in for the merged initializer lambdas under the short name d4: j gives Compose runtime's
// DefaultMonotonicFrameClock.
package unnamed;

import androidx.compose.runtime.ActualAndroid_androidKt;
import kotlin.jvm.functions.Function0;

public final class d4 implements Function0<Object> {
    public static final d4 j = new d4();

    private d4() {
    }

    @Override
    public Object invoke() {
        return ActualAndroid_androidKt.getDefaultMonotonicFrameClock();
    }
}
