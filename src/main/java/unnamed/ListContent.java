/*
 * Kind 1 reads the shown tab from the state holder once per call and emits one button for each
 * DownloadsTab value, in enum order; any other kind throws.
 */
package unnamed;

import standin.compose.Widgets;

/** A composable slot, by kind: 1 the Real-Debrid screen's tabs, Torrents and Downloads, the shown one selected; a click shows its tab. */
public final class ListContent implements Function2 {
    public final DownloadsViewModel viewModel;
    public final MutableValueHolder state;
    public final int kind;

    public ListContent(DownloadsViewModel viewModel, int kind, MutableValueHolder state) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        switch (this.kind) {
            case 1:
                DownloadsTab shown = ((DownloadsUiState) state.getValue()).tab;
                for (DownloadsTab tab : DownloadsTab.values()) {
                    String label = tab == DownloadsTab.TORRENTS ? "Torrents" : "Downloads";
                    // Each loop iteration has its own tab, so each button's click lambda selects
                    // its own tab. Any tab other than TORRENTS is labelled Downloads, and the
                    // shown tab is wrapped in brackets, for example "[Torrents]" beside
                    // "Downloads".
                    Widgets.button(composer, "Tab", (Function0) () -> { viewModel.selectTab(tab); return kotlin.Unit.INSTANCE; }, null, true,
                            (Function2) (c, changed) -> Widgets.text(composer, tab == shown ? "[" + label + "]" : label, null));
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ListContent kind " + this.kind);
        }
    }
}
