// Stand-in for Compose's rememberComposableLambda under the short name qz3 (its Compose members).
package unnamed;

import standin.compose.ComposableLambdaImpl;

public class qz3 {
    public static ComposableLambdaImpl Q(int key, Object lambda, UiComposer composer) { return new ComposableLambdaImpl(key, lambda); }
}
