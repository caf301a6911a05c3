/*
 * Renders one small fixed piece of UI content, an icon or a text label, chosen by an index given
 * at construction. Each call to invoke casts its first argument to a Composer and its second to an
 * Integer flag word. It then either tells the composer to skip the group or draws the content for
 * that index through VectorIcon.draw or TextLabel.render. Two branches build their vector images
 * on first use from hand-written path commands and keep them in static fields on JobFactory and
 * LazyFactory, so later calls reuse the same image. Every branch returns kotlin.Unit.
 */
package unnamed;

/**
 * One instance serves one slot; the caller must pass a Composer and a boxed Integer, or the casts
 * and unboxing in invoke throw ClassCastException or NullPointerException.
 */
public final class SlotContent implements Function2 {
    /**
     * Fixed for the life of the instance and never range-checked: 0 through 28 pick a specific
     * case, while any other value, negative ones included, falls into the default branch and draws
     * the ZIP download icon.
     */
    public final int index;

    public SlotContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        // Read once so every branch can return the same object.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Several indices draw identical content: 0, 2 and 27 the tinted Play icon, 1 and 26 the
        // Download icon, and 3, 5, 15 and 28 the Back icon from CoroutineAwait, so changing one of
        // these does not change its twins.
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Only the low two bits of the flag word matter here; content is skipped when
                    // they equal 2 and the composer also reports skipping. For example flags 6
                    // give 6 & 3 = 2, so a skipping composer jumps to the group end, while flags 7
                    // give 3 and flags 4 give 0, so the content is drawn either way.
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Unlike the untinted icons, this call reads LOCAL_CONTENT_COLOR from the
                        // composer, unwraps the ColorBox to its long value and passes it as the
                        // colour, with 4 rather than 12 as the final argument; cases 2 and 27 do
                        // the same.
                        VectorIcon.draw(JobFactory.playIcon(), "Play", null, ((ColorBox) composer.consume(ContentColors.LOCAL_CONTENT_COLOR)).value, composer, 48, 4);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Passes 0L as the colour instead of a value read from the composer, as
                        // the other untinted icon calls do.
                        VectorIcon.draw(ButtonRow.downloadIcon(), "Download to device", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VectorIcon.draw(JobFactory.playIcon(), "Play", null, ((ColorBox) composer.consume(ContentColors.LOCAL_CONTENT_COLOR)).value, composer, 48, 4);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VectorIcon.draw(CoroutineAwait.backIcon(), "Back", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // In every TextLabel.render call only the string changes; the styling
                        // arguments and the trailing 6, 0, 131070 are the same in all text cases.
                        TextLabel.render("Settings", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VectorIcon.draw(CoroutineAwait.backIcon(), "Back", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextLabel.render("TorBox API key", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Cases 7 to 12 give the texts for the connection fields; 8 and 10 render
                        // fixed strings that are not read from any state.
                        TextLabel.render("Kodi IP address", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextLabel.render("192.168.1.100", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextLabel.render("Port", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextLabel.render("8080", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextLabel.render("Username (optional)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextLabel.render("Password (optional)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Lazily build and cache the TV icon
                        VectorImage icon = JobFactory.tvIcon;
                        // The static JobFactory.tvIcon is null until the first call through this
                        // branch builds the image and stores it; every later call finds it set and
                        // skips the whole build.
                        if (icon == null) {
                            // Named Filled.Tv with 24-unit extents; every coordinate the path
                            // below reaches stays between 0 and 24.
                            VectorImageBuilder builder = new VectorImageBuilder("Filled.Tv", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidFill fill = new SolidFill(Palette.DEFAULT_FILL);
                            VectorPathBuilder path = new VectorPathBuilder(2, false);
                            // Outer outline, traced from (21, 3): left to (3, 3), a rounded corner
                            // to (1, 5), down 12 to (1, 17), another corner to (3, 19), then the
                            // stand and back up the right side through (22.99, 17) and (23, 5) to
                            // a final corner that returns to (21, 3) before close.
                            path.moveTo(21.0f, 3.0f);
                            path.lineTo(3.0f, 3.0f);
                            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.verticalLineToRelative(12.0f);
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            // The stand is a notch in the bottom edge: from (3, 19) right 5 to (8,
                            // 19), down 2 to (8, 21), right 8 to (16, 21), up 2 to (16, 19), then
                            // right 5 to (21, 19).
                            path.horizontalLineToRelative(5.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineToRelative(8.0f);
                            path.verticalLineToRelative(-2.0f);
                            path.horizontalLineToRelative(5.0f);
                            path.curveToRelative(1.1f, 0.0f, 1.99f, -0.9f, 1.99f, -2.0f);
                            path.lineTo(23.0f, 5.0f);
                            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path.close();
                            // Second subpath: the screen rectangle from (3, 5) to (21, 17), traced
                            // in the opposite turning direction to the outer outline.
                            path.moveTo(21.0f, 17.0f);
                            path.lineTo(3.0f, 17.0f);
                            path.lineTo(3.0f, 5.0f);
                            path.horizontalLineToRelative(18.0f);
                            path.verticalLineToRelative(12.0f);
                            path.close();
                            // The finished node list is added with the solid fill before build, so
                            // the cached image holds both subpaths under one fill.
                            VectorImageBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            JobFactory.tvIcon = icon;
                        }
                        // Null description here and in case 14, unlike every other icon case,
                        // which passes a string.
                        VectorIcon.draw(icon, null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VectorIcon.draw(CoroutineAwait.decorativeIcon(), null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VectorIcon.draw(CoroutineAwait.backIcon(), "Back", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VectorIcon.draw(Placeholders.createListIcon(), "Create list", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VectorIcon.draw(MathUtils.settingsIcon(), "Settings", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextLabel.render("New TMDB List", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextLabel.render("Name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextLabel.render("Description (optional)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextLabel.render("This will permanently delete the list and all its items. This cannot be undone.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Takes its Back image from BackIcons.arrowBack, not from
                        // CoroutineAwait.backIcon as cases 3, 5, 15 and 28 do.
                        VectorIcon.draw(BackIcons.arrowBack(), "Back", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextLabel.render("Remove from AirLock?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        TextLabel.render("This restarts the 30-day inactivity countdown for this item — it may be deleted from your TorBox cloud if unused after that.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VectorIcon.draw(ButtonRow.downloadIcon(), "Download to device", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VectorIcon.draw(JobFactory.playIcon(), "Play", null, ((ColorBox) composer.consume(ContentColors.LOCAL_CONTENT_COLOR)).value, composer, 48, 4);
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VectorIcon.draw(CoroutineAwait.backIcon(), "Back", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            // Reached by every index outside 0 to 28.
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Lazily build and cache the folder ZIP icon
                        VectorImage icon = LazyFactory.folderZipIcon;
                        // Same lazy pattern as case 13, but cached in LazyFactory.folderZipIcon
                        // under the name Filled.FolderZip.
                        if (icon == null) {
                            VectorImageBuilder builder = new VectorImageBuilder("Filled.FolderZip", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidFill fill = new SolidFill(Palette.DEFAULT_FILL);
                            VectorPathBuilder path = new VectorPathBuilder(2, false);
                            // Folder outline from (20, 6): left 8 to (12, 6), a diagonal step up
                            // to (10, 4) for the tab, left to (4, 4), a corner to (2.01, 6), down
                            // to (2, 18), a corner to (4, 20), right 16 to (20, 20), a corner to
                            // (22, 18), up to (22, 8), and a corner back to (20, 6).
                            path.moveTo(20.0f, 6.0f);
                            path.horizontalLineToRelative(-8.0f);
                            path.lineToRelative(-2.0f, -2.0f);
                            path.horizontalLineTo(4.0f);
                            path.curveTo(2.9f, 4.0f, 2.01f, 4.9f, 2.01f, 6.0f);
                            path.lineTo(2.0f, 18.0f);
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.horizontalLineToRelative(16.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.verticalLineTo(8.0f);
                            path.curveTo(22.0f, 6.9f, 21.1f, 6.0f, 20.0f, 6.0f);
                            path.close();
                            // Zipper subpath: starting at (18, 12) it zigzags in 2-unit steps
                            // between x = 14, 16 and 18, covering y = 8 to 18, for example (18,
                            // 12) to (16, 12) to (16, 14) to (18, 14), and closes back at (18,
                            // 12).
                            path.moveTo(18.0f, 12.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.verticalLineToRelative(-2.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(-2.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.verticalLineToRelative(-2.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(-2.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.verticalLineTo(8.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineTo(12.0f);
                            path.close();
                            VectorImageBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            LazyFactory.folderZipIcon = icon;
                        }
                        // Unlike case 13, this icon carries a content description.
                        VectorIcon.draw(icon, "Download all as ZIP", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
        }
    }
}
