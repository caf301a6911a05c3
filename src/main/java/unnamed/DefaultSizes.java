/*
 * Shared text defaults: five max lines, icon size 12, padding 8, centered alignment, 14sp and 20sp
 * text sizes, and 0.1 letter spacing.
 */
package unnamed;

public abstract class DefaultSizes {
    public static final int defaultMaxLines = 5;
    public static final float defaultIconSize = 12.0f;
    public static final float defaultPadding = 8.0f;
    public static final TextAlign defaultAlignment = Alignment.CENTER;
    public static final long labelTextSize = NodeUtils.toSp(14);
    public static final TextStyle defaultTextStyle = TextStyle.Default;
    public static final long subtitleTextSize = NodeUtils.toSp(20);
    public static final long defaultLetterSpacing = NodeUtils.toTextUnit(0.1f, 4294967296L);
}
