/*
 * Relays platform network callbacks to DragNodeState, reporting a network as available on
 * onAvailable and as unavailable on onLost.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final DragNodeState owner;

    public ConnectivityCallback(DragNodeState dragNodeState) {
        super();
        this.owner = dragNodeState;
    }

    @Override
    public final void onAvailable(Network network) {
        // The owner is passed explicitly because setNetworkAvailable is static.
        DragNodeState.setNetworkAvailable(this.owner, network, true);
    }

    @Override
    public final void onLost(Network network) {
        DragNodeState.setNetworkAvailable(this.owner, network, false);
    }
}
