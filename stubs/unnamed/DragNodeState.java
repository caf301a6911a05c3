/*
 * Unlike Compose's NestedScrollDispatcher, the no-argument form only keeps a settable node and
 * dispatches nothing, and unlike Coil's observer, nothing here unregisters the network callback.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/**
 * Stands in for a merged name: for ConnectivityCallback, Coil's RealNetworkObserver, which registers the
 * callback and tells its listener whether any network is online (setNetworkAvailable = onConnectivityChange);
 * for DragScrollController, NestedScrollDispatcher (node: the nested scroll node it dispatches to).
 */
public class DragNodeState {
    public final ConnectivityManager connectivityManager;
    public final w01 listener;
    public Object node;

    public DragNodeState() {
        this(null, null, null);
    }

    private DragNodeState(ConnectivityManager connectivityManager, w01 listener, Object node) {
        this.connectivityManager = connectivityManager;
        this.listener = listener;
        this.node = node;
    }

    public DragNodeState(ConnectivityManager connectivityManager, w01 listener) {
        this.connectivityManager = connectivityManager;
        this.listener = listener;
        NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        connectivityManager.registerNetworkCallback(request, new ConnectivityCallback(this));
    }

    public static void setNetworkAvailable(DragNodeState owner, Network network, boolean isOnline) {
        boolean anyOnline = false;
        for (Network each : owner.connectivityManager.getAllNetworks()) {
            if (each.equals(network) ? isOnline : isOnline(owner.connectivityManager, each)) {
                anyOnline = true;
                break;
            }
        }
        owner.listener.n(anyOnline);
    }

    private static boolean isOnline(ConnectivityManager manager, Network network) {
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
