// Stand-in for Compose's Modifier companion (the empty modifier), as one file reads it: ColorScheme.DEFAULT.
package unnamed;

public class ColorScheme {
    public static final UiModifierRoot DEFAULT = UiModifierRoot.INSTANCE;
}
