// Stand-in for Compose's Modifier companion (the empty modifier) under the name UiModifiers: EMPTY.
package unnamed;

public class UiModifiers {
    public static final UiModifierRoot EMPTY = UiModifierRoot.INSTANCE;
}
