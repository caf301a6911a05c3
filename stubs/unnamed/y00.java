// Stand-in for Compose foundation-layout's ColumnScopeInstance under its short name y00.
package unnamed;

public class y00 implements KodiSettingsScope {
    public static final y00 a = new y00();
}
