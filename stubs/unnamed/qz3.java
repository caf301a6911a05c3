// Stand-in for Compose's rememberComposableLambda (Q) and material3's Card (d) under the short name qz3 (its Compose members);
// also the list sheets' fixed slots merged under it (h_2, i .. u: the entries' labels and icons, ComposeSingletons').
package unnamed;

import standin.compose.ComposableLambdaImpl;

public class qz3 {
    /** material3 Card: modifier, shape, colors, elevation, content (a column's content), composer, changed flags, default mask. */
    public static void d(Object modifier, Object shape, Object colors, Object elevation, Object content, UiComposer composer,
            int changed, int defaults) {
        standin.compose.Widgets.node(composer, "Card", modifier, () -> { standin.compose.Widgets.call(composer, null, content); return kotlin.Unit.INSTANCE; });
    }

    /** The list-management section's entries: a Trakt list's icon; add to a Trakt list; a TMDB list's icon; add to a TMDB list. */
    public static final Function2 h_2 = new ComposeSingletons.Icon("Filled.List", null);
    public static final Function2 i = new ComposeSingletons.Label("Add to Trakt List");
    public static final Function2 j = new ComposeSingletons.Icon("Filled.PlaylistAdd", null);
    public static final Function2 k = new ComposeSingletons.Icon("Filled.List", null);
    public static final Function2 l = new ComposeSingletons.Label("Add to TMDB List");
    public static final Function2 m = new ComposeSingletons.Icon("Filled.PlaylistAdd", null);
    /** The item menu's entries: add to a list; the lists holding the title; its details; play it on Kodi. */
    public static final Function2 n = new ComposeSingletons.Label("Add to list");
    public static final Function2 o = new ComposeSingletons.Icon("Filled.PlaylistAdd", null);
    public static final Function2 p = new ComposeSingletons.Label("Lists with this title");
    public static final Function2 q = new ComposeSingletons.Icon("Filled.Checklist", null);
    public static final Function2 r = new ComposeSingletons.Label("View details");
    public static final Function2 s = new ComposeSingletons.Icon("Filled.Info", null);
    public static final Function2 t = new ComposeSingletons.Label("Play on Kodi");
    public static final Function2 u = new ComposeSingletons.Icon("Filled.PlayArrow", null);

    public static ComposableLambdaImpl Q(int key, Object lambda, UiComposer composer) { return new ComposableLambdaImpl(key, lambda); }
}
