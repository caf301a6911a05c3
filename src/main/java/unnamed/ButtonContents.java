package unnamed;

import standin.compose.Widgets;

/** The icons of the two action buttons TorrentListLambda's variant 4 shows; which icons they are is not known, so each is named after its slot. */
public final class ButtonContents {
    public static final Function2 primaryContent = (c, changed) -> Widgets.icon((UiComposer) c, null, VectorImage.named("ButtonContents.primaryContent"), null);
    public static final Function2 secondaryContent = (c, changed) -> Widgets.icon((UiComposer) c, null, VectorImage.named("ButtonContents.secondaryContent"), null);
}
