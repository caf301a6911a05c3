// Stand-in for material3's PullToRefreshBox under the name RefreshContainer: isRefreshing, onRefresh,
// modifier, state, contentAlignment, indicator, content (of its box scope, BoxScopeInstance), composer, changed flags.
package unnamed;

import standin.compose.Widgets;

public class RefreshContainer {
    public static void pullToRefresh(boolean isRefreshing, Object onRefresh, Object modifier, Object state, Object alignment,
            Object indicator, Object content, UiComposer composer, int changed) {
        standin.compose.Node box = Widgets.slots(composer, "Refresh", modifier, new androidx.compose.foundation.layout.b(), content);
        if (isRefreshing) box.value = "refreshing";
    }
}
