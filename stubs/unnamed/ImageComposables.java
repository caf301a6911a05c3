// Stand-in for Compose foundation's Image under the name ImageComposables: painter, contentDescription,
// modifier, alignment, contentScale, alpha, colorFilter, composer, changed flags, default mask.
package unnamed;

import standin.compose.Widgets;

public class ImageComposables {
    public static void image(Object painter, String description, Object modifier, Object alignment, Object scale,
            float alpha, Object colorFilter, UiComposer composer, int changed, int defaults) {
        Widgets.image(composer, painter, description, modifier);
    }
}
