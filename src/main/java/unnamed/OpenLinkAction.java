package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * A click callback that opens a web page: the verification page of the sign-in that waits for approval
 * (0 Trakt, 1 Real Debrid, 2 TorBox), or (8) a fixed address.
 */
public final class OpenLinkAction implements Callback {
    public final Context context;
    public final StateHolder state;
    public final String url;
    public final int kind;

    public OpenLinkAction(Context context, StateHolder state, int kind) {
        this.context = context;
        this.state = state;
        this.url = null;
        this.kind = kind;
    }

    public OpenLinkAction(Context context, int kind, String url) {
        this.context = context;
        this.state = null;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String link;
        switch (kind) {
            case 0:
                link = ConnectionScreens.stateOf(state).traktVerificationUrl;
                break;
            case 1:
                link = ConnectionScreens.stateOf(state).rdVerificationUrl;
                break;
            case 2:
                link = ConnectionScreens.stateOf(state).torBoxVerificationUrl;
                break;
            default:
                link = url;
        }
        open(context, link);
        return kotlin.Unit.INSTANCE;
    }

    /** Opens the page in the browser; nothing happens without a link. */
    static void open(Context context, String link) {
        if (link == null || link.isEmpty()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
