// Stand-in for Compose's ComposableLambdaKt (rememberComposableLambda, composableLambda) under the
// name ComposableLambdas (its Compose members).
package unnamed;

import standin.compose.ComposableLambdaImpl;

public class ComposableLambdas {
    public static ComposableLambdaImpl composableLambda(int key, Object lambda, UiComposer composer) {
        return new ComposableLambdaImpl(key, lambda);
    }

    public static ComposableLambdaImpl Q(int key, Object lambda, UiComposer composer) { return new ComposableLambdaImpl(key, lambda); }

    public static ComposableLambdaImpl rememberLambda(int key, Object lambda, UiComposer composer) {
        return new ComposableLambdaImpl(key, lambda);
    }
}
