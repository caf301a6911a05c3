// Stand-in for Compose's ComposableLambda under its short name k20: a composable lambda called with
// (composer, changed), (scope, composer, changed) or (scope, arg, composer, changed); l is the
// three-argument call.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public interface k20 extends Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object> {
    default Object l(Object scope, Object composer, int changed) { return invoke(scope, composer, changed); }
}
