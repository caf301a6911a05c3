// Stand-in for Compose foundation-layout's BoxWithConstraints: a Box node whose content gets the scope
// (ch2, BoxWithConstraintsScope); the stand-in measures nothing, so the scope holds no constraints.
package unnamed;

import standin.compose.Widgets;

public class BoxWithConstraints {
    private static final ch2 SCOPE = new ch2() {};

    /** BoxWithConstraints(modifier) { content }: content is a Function3 of the scope, composer and changed flags. */
    public static void show(Object modifier, Object content, UiComposer composer, int changed) {
        Widgets.slots(composer, "Box", modifier, SCOPE, content);
    }
}
