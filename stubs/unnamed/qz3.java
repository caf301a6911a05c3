// Stand-in for Compose's rememberComposableLambda (Q) and material3's Card (d) under the short name qz3 (its Compose members).
package unnamed;

import standin.compose.ComposableLambdaImpl;

public class qz3 {
    /** material3 Card: modifier, shape, colors, elevation, content (a column's content), composer, changed flags, default mask. */
    public static void d(Object modifier, Object shape, Object colors, Object elevation, Object content, UiComposer composer,
            int changed, int defaults) {
        standin.compose.Widgets.node(composer, "Card", modifier, () -> { standin.compose.Widgets.call(composer, null, content); return kotlin.Unit.INSTANCE; });
    }

    public static ComposableLambdaImpl Q(int key, Object lambda, UiComposer composer) { return new ComposableLambdaImpl(key, lambda); }
}
