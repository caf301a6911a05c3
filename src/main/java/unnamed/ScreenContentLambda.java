/*
 * Supplies the text labels, icons and logo drawn in several screen slots, with one case per slot.
 * Before drawing, each composable case checks the flag word: when its low two bits equal 2 and
 * composer.C() is true, it calls P() and draws nothing. Three cases build vector icons on first
 * use and keep them in static fields, so each path is built once and reused on later calls. The
 * remaining icons come from getters in other classes.
 */
package unnamed;

import com.calnevik.companion.R;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Kind selects one of many two-argument lambdas. Kind 0 is a string fold. Every other kind is a
 * composable body taking a d40 composer and an Integer flag word, and it returns Unit.INSTANCE.
 */
public final class ScreenContentLambda implements a11 {
    /**
     * Case selector fixed at construction; kinds from 29 up and negative kinds reach the view-list
     * icon case.
     */
    public final int kind;

    public ScreenContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String acc = (String) obj;
                Object detail = obj2;
                // Adds ", " only once something has been collected: folding "", then A, then B
                // gives "A" and then "A, B".
                return acc.length() == 0 ? detail.toString() : acc + ", " + detail;
            case 1:
                d40 composer = (d40) obj;
                // Flags 6 give 6 & 3 = 2, so with a true C() the skip path runs; flags 5 give 1
                // and the label is drawn.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.P();
                } else {
                    // The text cases differ only in the string and the composer; every other
                    // argument, including the trailing 6, 0 and 131070, is the same.
                    TextLabel.show("Label (optional)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                d40 composer2 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    TextLabel.show("Auto-generated if blank", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                d40 composer3 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer3.C()) {
                    composer3.P();
                } else {
                    TextLabel.show("e.g. 2023", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                d40 composer4 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer4.C()) {
                    composer4.P();
                } else {
                    // Null on first use; once built, the vector stays in this static field and
                    // later calls reuse it.
                    x81 imageVector = ComposeEquality.contentPasteIcon;
                    if (imageVector == null) {
                        // All four size arguments are 24, matching the 0 to 24 coordinate range of
                        // the path below.
                        w81 builder = new w81("Filled.ContentPaste", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int blendMode = BlendConstants.DEFAULT;
                        sh3 fill = new sh3(ColorValues.DEFAULT);
                        PathCommandBuilder path = new PathCommandBuilder(2, false);
                        // First subpath: the outer clipboard outline, started at (19, 2) and run
                        // counter-clockwise around the rounded corners.
                        path.moveTo(19.0f, 2.0f);
                        path.horizontalLineToRelative(-4.18f);
                        path.curveTo(14.4f, 0.84f, 13.3f, 0.0f, 12.0f, 0.0f);
                        path.curveToRelative(-1.3f, 0.0f, -2.4f, 0.84f, -2.82f, 2.0f);
                        path.lineTo(5.0f, 2.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(16.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(21.0f, 4.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        // Second subpath: the clip at the top, a circle of radius 1 around (12, 3)
                        // made of one curve and three reflective curves.
                        path.moveTo(12.0f, 2.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        path.close();
                        // Third subpath: the inner page from (5, 4) to (19, 20), with a tab notch
                        // from x 7 to 17 that reaches down to y 7.
                        path.moveTo(19.0f, 20.0f);
                        path.lineTo(5.0f, 20.0f);
                        path.lineTo(5.0f, 4.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(10.0f);
                        path.lineTo(17.0f, 4.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(16.0f);
                        path.close();
                        // The collected path nodes and the fill go into the builder before b()
                        // produces the finished vector.
                        w81.a(builder, path.nodes, fill);
                        imageVector = builder.b();
                        ComposeEquality.contentPasteIcon = imageVector;
                    }
                    // Untinted icon cases all pass 48 and 12 as the final two arguments.
                    IconComposable.icon(imageVector, "Paste from clipboard", null, 0L, composer4, 48, 12);
                }
                return Unit.INSTANCE;
            case 5:
                d40 composer5 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer5.C()) {
                    composer5.P();
                } else {
                    // This back icon comes from CoroutineAwait.backIcon, while case 12 takes its
                    // back icon from NavIcons.backIcon.
                    IconComposable.icon(CoroutineAwait.backIcon(), "Back", null, 0L, composer5, 48, 12);
                }
                return Unit.INSTANCE;
            case 6:
                d40 composer6 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer6.C()) {
                    // Case 6 has no drawing branch, so it draws nothing whether or not it skips.
                    composer6.P();
                }
                return Unit.INSTANCE;
            case 7:
                d40 composer7 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer7.C()) {
                    composer7.P();
                } else {
                    TextLabel.show("All files", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 8:
                d40 composer8 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer8.C()) {
                    composer8.P();
                } else {
                    TextLabel.show("Real Debrid", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 9:
                d40 composer9 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer9.C()) {
                    composer9.P();
                } else {
                    TextLabel.show("TorBox", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 10:
                d40 composer10 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer10.C()) {
                    composer10.P();
                } else {
                    TextLabel.show("Add magnet to…", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 11:
                d40 composer11 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer11.C()) {
                    composer11.P();
                } else {
                    TextLabel.show("Both Real Debrid and TorBox are signed in. Which should this be added to?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 12:
                d40 composer12 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer12.C()) {
                    composer12.P();
                } else {
                    // Same "Back" description as case 5 but a different icon source.
                    IconComposable.icon(NavIcons.backIcon(), "Back", null, 0L, composer12, 48, 12);
                }
                return Unit.INSTANCE;
            case 13:
                d40 composer13 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer13.C()) {
                    composer13.P();
                } else {
                    // Play and playback icons come ready-built from their getters, so no path is
                    // built here.
                    IconComposable.icon(JobFactory.playIcon(), "Play", null, 0L, composer13, 48, 12);
                }
                return Unit.INSTANCE;
            case 14:
                d40 composer14 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer14.C()) {
                    composer14.P();
                } else {
                    IconComposable.icon(ComposableFunctions.playbackIcon(), "Playback options", null, 0L, composer14, 48, 12);
                }
                return Unit.INSTANCE;
            case 15:
                d40 composer15 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer15.C()) {
                    composer15.P();
                } else {
                    TextLabel.show("Play multiple episodes", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 16:
                d40 composer16 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer16.C()) {
                    composer16.P();
                } else {
                    // Built from a list of path nodes instead of a PathCommandBuilder, and cached
                    // in the same way as the paste icon.
                    x81 imageVector2 = JobFactory.removeIcon;
                    if (imageVector2 == null) {
                        w81 builder2 = new w81("Filled.Remove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int blendMode2 = BlendConstants.DEFAULT;
                        sh3 fill2 = new sh3(ColorValues.DEFAULT);
                        ArrayList arrayList = new ArrayList(32);
                        // Traces a 14 by 2 bar: from (19, 13) left to x 5, up 2 to y 11, right 14
                        // to x 19, down 2, then closed.
                        arrayList.add(new MoveToNode(19.0f, 13.0f));
                        arrayList.add(new HorizontalToNode(5.0f));
                        arrayList.add(new RelativeVerticalScrollNode(-2.0f));
                        arrayList.add(new RelativeHorizontalScrollNode(14.0f));
                        arrayList.add(new RelativeVerticalScrollNode(2.0f));
                        arrayList.add(PathEnd.CLOSE);
                        w81.a(builder2, arrayList, fill2);
                        imageVector2 = builder2.b();
                        JobFactory.removeIcon = imageVector2;
                    }
                    IconComposable.icon(imageVector2, "Fewer episodes", null, 0L, composer16, 48, 12);
                }
                return Unit.INSTANCE;
            case 17:
                d40 composer17 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer17.C()) {
                    composer17.P();
                } else {
                    // "More episodes" uses a ready-made icon; its counterpart "Fewer episodes" in
                    // case 16 builds its own.
                    IconComposable.icon(Placeholders.episodesIcon(), "More episodes", null, 0L, composer17, 48, 12);
                }
                return Unit.INSTANCE;
            case 18:
                d40 composer18 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer18.C()) {
                    composer18.P();
                } else {
                    // Chooses logo_dark when the theme colour's luminance is below 0.5 and
                    // logo_light otherwise, so luminance 0.2 shows logo_dark and 0.8 shows
                    // logo_light.
                    ImageComposable.image(ErrorMessages.painterResource(CoroutineLauncher.toLuminance(((ThemeColors) composer18.k(ThemeLocals.COLORS)).luminance) < 0.5f ? R.drawable.logo_dark : R.drawable.logo_light, composer18), "CalneVik+", androidx.compose.foundation.layout.c.d(n32.a, 28.0f), null, ImageScales.STANDARD, 0.0f, null, composer18, 25008, 104);
                }
                return Unit.INSTANCE;
            case 19:
                d40 composer19 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer19.C()) {
                    composer19.P();
                } else {
                    // Cases 19 and 20 draw the same search icon and differ only in the description
                    // text.
                    IconComposable.icon(NodeUtils.searchIcon(), "Search Movies", null, 0L, composer19, 48, 12);
                }
                return Unit.INSTANCE;
            case 20:
                d40 composer20 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer20.C()) {
                    composer20.P();
                } else {
                    IconComposable.icon(NodeUtils.searchIcon(), "Search TV", null, 0L, composer20, 48, 12);
                }
                return Unit.INSTANCE;
            case 21:
                d40 composer21 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer21.C()) {
                    composer21.P();
                } else {
                    IconComposable.icon(MathUtils.settingsIcon(), "Settings", null, 0L, composer21, 48, 12);
                }
                return Unit.INSTANCE;
            case 22:
                d40 composer22 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer22.C()) {
                    composer22.P();
                } else {
                    // Unlike the untinted cases, this passes the theme accent colour and 4 instead
                    // of 12 as the final argument.
                    IconComposable.icon(UrlUtils.placeholder(), null, null, ((ThemeColors) composer22.k(ThemeLocals.COLORS)).accent, composer22, 48, 4);
                }
                return Unit.INSTANCE;
            case 23:
                d40 composer23 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer23.C()) {
                    composer23.P();
                } else {
                    TextLabel.show("Add to Trakt List…", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 24:
                d40 composer24 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer24.C()) {
                    composer24.P();
                } else {
                    // Drawn with no description; case 27 draws the same list icon.
                    IconComposable.icon(FileActionsSection.listIcon(), null, null, 0L, composer24, 48, 12);
                }
                return Unit.INSTANCE;
            case 25:
                d40 composer25 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer25.C()) {
                    composer25.P();
                } else {
                    // Same tinted placeholder icon as case 22.
                    IconComposable.icon(UrlUtils.placeholder(), null, null, ((ThemeColors) composer25.k(ThemeLocals.COLORS)).accent, composer25, 48, 4);
                }
                return Unit.INSTANCE;
            case 26:
                d40 composer26 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer26.C()) {
                    composer26.P();
                } else {
                    TextLabel.show("Add to TMDB List…", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 27:
                d40 composer27 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer27.C()) {
                    composer27.P();
                } else {
                    // Same undescribed list icon as case 24.
                    IconComposable.icon(FileActionsSection.listIcon(), null, null, 0L, composer27, 48, 12);
                }
                return Unit.INSTANCE;
            case 28:
                d40 composer28 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer28.C()) {
                    composer28.P();
                } else {
                    TextLabel.show("List Management", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                d40 composer29 = (d40) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer29.C()) {
                    composer29.P();
                } else {
                    // Null on first use; the view-list vector is then built once and kept in this
                    // static field.
                    x81 imageVector3 = ListIcons.viewList;
                    if (imageVector3 == null) {
                        w81 builder3 = new w81("Filled.ViewList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int blendMode3 = BlendConstants.DEFAULT;
                        sh3 fill3 = new sh3(ColorValues.DEFAULT);
                        PathCommandBuilder path3 = new PathCommandBuilder(2, false);
                        // Three 4 by 4 squares from x 3 to 7 on rows y 5 to 9, 10 to 14 and 15 to
                        // 19, followed by three bars from x 8 to 21 on the same rows.
                        path3.moveTo(3.0f, 14.0f);
                        path3.horizontalLineToRelative(4.0f);
                        path3.verticalLineToRelative(-4.0f);
                        path3.horizontalLineTo(3.0f);
                        path3.verticalLineTo(14.0f);
                        path3.close();
                        path3.moveTo(3.0f, 19.0f);
                        path3.horizontalLineToRelative(4.0f);
                        path3.verticalLineToRelative(-4.0f);
                        path3.horizontalLineTo(3.0f);
                        path3.verticalLineTo(19.0f);
                        path3.close();
                        path3.moveTo(3.0f, 9.0f);
                        path3.horizontalLineToRelative(4.0f);
                        path3.verticalLineTo(5.0f);
                        path3.horizontalLineTo(3.0f);
                        path3.verticalLineTo(9.0f);
                        path3.close();
                        path3.moveTo(8.0f, 14.0f);
                        path3.horizontalLineToRelative(13.0f);
                        path3.verticalLineToRelative(-4.0f);
                        path3.horizontalLineTo(8.0f);
                        path3.verticalLineTo(14.0f);
                        path3.close();
                        path3.moveTo(8.0f, 19.0f);
                        path3.horizontalLineToRelative(13.0f);
                        path3.verticalLineToRelative(-4.0f);
                        path3.horizontalLineTo(8.0f);
                        path3.verticalLineTo(19.0f);
                        path3.close();
                        path3.moveTo(8.0f, 5.0f);
                        path3.verticalLineToRelative(4.0f);
                        path3.horizontalLineToRelative(13.0f);
                        path3.verticalLineTo(5.0f);
                        path3.horizontalLineTo(8.0f);
                        path3.close();
                        w81.a(builder3, path3.nodes, fill3);
                        imageVector3 = builder3.b();
                        ListIcons.viewList = imageVector3;
                    }
                    // No description and the same untinted final arguments as the other icon
                    // cases.
                    IconComposable.icon(imageVector3, null, null, 0L, composer29, 48, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
