// Stand-in for androidx.navigation's navOptions { } under the name OptionsBuilders: the stand-in
// Navigator applies the builder function itself when it navigates, so the options are that function.
package unnamed;

public final class OptionsBuilders {
    private OptionsBuilders() {
    }

    public static Object build(Object builder) {
        return builder;
    }
}
