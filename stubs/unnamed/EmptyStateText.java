// Stand-in for a lazy list's empty-state item under the name EmptyStateText: render(list, message)
// adds an item showing the message; given the app's TorBox rows instead, it shows them (or the message);
// create is animation-core's spring(stiffness, dampingRatio) (merged here).
package unnamed;

public class EmptyStateText {
    public static void render(Object list, String message, UiComposer composer, int changed) {
        if (list instanceof java.util.List) {
            rows((java.util.List<TorrentItemRow>) list, message, composer);
            return;
        }
        ((standin.compose.LazyScope) list).text(message);
    }

    public static SpringSpec create(float stiffness, float dampingRatio) {
        return new SpringSpec(dampingRatio, stiffness);
    }

    static String sizeText(long bytes) {
        if (bytes < 1024) return bytes + " B";
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(java.util.Locale.ROOT, "%.1f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }

    /** The TorBox cloud's rows (the app's list of TorrentItemRow), or the message when there are none. */
    private static void rows(java.util.List<TorrentItemRow> rows, String message, UiComposer composer) {
        standin.compose.Widgets.node(composer, "List", null, () -> {
            if (rows.isEmpty()) standin.compose.Widgets.text(composer, message, null);
            for (TorrentItemRow row : rows) {
                standin.compose.Widgets.button(composer, () -> { row.getOnClick().invoke(); return kotlin.Unit.INSTANCE; }, null, true, () -> {
                    standin.compose.Widgets.text(composer, row.getName(), null);
                    standin.compose.Widgets.text(composer, sizeText(row.getSize()) + " · " + row.getDownloadState() + " · "
                            + Math.round(row.getProgress() * 100) + "%" + (row.getCached() ? " · cached" : "") + (row.getAirlocked() ? " · AirLock" : ""), null);
                    return kotlin.Unit.INSTANCE;
                });
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
