// Stand-in for an icon cached by the screen that builds it, under the name ListIcons.
package unnamed;

public class ListIcons {
    public static x81 viewList;
}
