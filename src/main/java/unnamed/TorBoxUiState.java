/*
 * Holds, in final fields, the state built around a CloudProvider tab: loading, refreshing and
 * adding flags, an optional error, torrent and usenet lists, an optional selection and a play
 * message. copy makes a new state in which each set bit of mask keeps the source field and each
 * clear bit takes the argument. equals, hashCode and toString cover the nine constructor fields in
 * one order. source always holds the same object as tab.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TorBoxUiState {
    public final CloudProvider tab;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final String error;
    public final List<com.calnevik.companion.data.model.TbTorrent> torrents;
    public final List<com.calnevik.companion.data.model.TbUsenet> usenet;
    public final EditRequest selected;
    public final String playMessage;
    public final boolean isAdding;
    /** The tab, read under the name source. */
    public final CloudProvider source;

    /**
     * The getClass() calls throw NullPointerException if tab, torrents or usenet is null, so those
     * three are required. error, selected and playMessage may be null.
     */
    public TorBoxUiState(CloudProvider tab, boolean isLoading, boolean isRefreshing, String error, List torrents, List usenet, EditRequest selected, String playMessage, boolean isAdding) {
        tab.getClass();
        torrents.getClass();
        usenet.getClass();
        this.tab = tab;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.error = error;
        this.torrents = torrents;
        this.usenet = usenet;
        this.selected = selected;
        this.playMessage = playMessage;
        this.isAdding = isAdding;
        this.source = tab;
    }

    /**
     * Bit layout of mask: 1 tab, 2 isLoading, 4 isRefreshing, 8 error, 16 torrents, 32 usenet, 64
     * selected, 128 playMessage, 256 isAdding. For example, mask 509 (511 minus 2) keeps every
     * field of source except isLoading, which comes from the argument.
     */
    public static TorBoxUiState copy(TorBoxUiState source, CloudProvider tab, boolean isLoading, boolean isRefreshing, String error, List torrents, List usenet, EditRequest selected, String playMessage, boolean isAdding, int mask) {
        CloudProvider finTab;
        if ((mask & 1) != 0) {
            finTab = source.tab;
        } else {
            finTab = tab;
        }
        boolean finIsLoading = (mask & 2) != 0 ? source.isLoading : isLoading;

        boolean finIsRefreshing = (mask & 4) != 0 ? source.isRefreshing : isRefreshing;

        String mask3 = (mask & 8) != 0 ? source.error : error;
        List finTorrents;
        if ((mask & 16) != 0) {
            finTorrents = source.torrents;
        } else {
            finTorrents = torrents;
        }
        List finUsenet;
        if ((mask & 32) != 0) {
            finUsenet = source.usenet;
        } else {
            finUsenet = usenet;
        }
        EditRequest finSelected = (mask & 64) != 0 ? source.selected : selected;
        String finPlayMessage = (mask & 128) != 0 ? source.playMessage : playMessage;

        boolean finIsAdding;
        int mask4 = 256;
        if ((mask & mask4) != 0) {
            finIsAdding = source.isAdding;
        } else {
            finIsAdding = isAdding;
        }
        // The result goes through the constructor, so a null tab, torrents or usenet still throws,
        // whichever path supplied it.
        return new TorBoxUiState(finTab, finIsLoading, finIsRefreshing, mask3, finTorrents, finUsenet, finSelected, finPlayMessage, finIsAdding);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TorBoxUiState)) {
            return false;
        }
        TorBoxUiState u2 = (TorBoxUiState) other;
        // tab is compared by identity with !=, while the remaining objects use
        // Intrinsics.areEqual, which also treats two nulls as equal.
        if (this.tab != u2.tab) {
            return false;
        }
        if (this.isLoading != u2.isLoading) {
            return false;
        }
        if (this.isRefreshing != u2.isRefreshing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, u2.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torrents, u2.torrents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.usenet, u2.usenet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selected, u2.selected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playMessage, u2.playMessage)) {
            return false;
        }
        return this.isAdding == u2.isAdding;
    }

    @Override
    public final int hashCode() {
        int n2;
        // Fields are folded in the same order that equals checks them, and the running total is
        // multiplied by 31 between steps.
        int n3 = this.tab.hashCode() * 31;
        int n = HashUtils.hashBoolean(n3, 31, this.isLoading);

        int n4 = HashUtils.hashBoolean(n, 31, this.isRefreshing);

        String mask = this.error;
        // A null error, selected or playMessage contributes 0 to the hash.
        if (mask == null) {
            n2 = 0;
        } else {
            n2 = mask.hashCode();
        }
        List finTorrents = this.torrents;
        int n5 = (n4 + n2) * 31;

        int n6 = HashUtils.hashObject(finTorrents, n5, 31);

        List finUsenet = this.usenet;
        int n7 = n6;

        int n9 = HashUtils.hashObject(finUsenet, n7, 31);
        EditRequest finSelected = this.selected;
        int n8;
        if (finSelected == null) {
            n8 = 0;
        } else {
            n8 = finSelected.hashCode();
        }

        String finPlayMessage = this.playMessage;
        int n10 = n8;

        String mask3 = finPlayMessage;
        int n11 = (n9 + n10) * 31;
        int n12 = mask3 == null ? 0 : mask3.hashCode();

        // The last step adds Boolean.hashCode(isAdding), which is 1231 for true and 1237 for
        // false, with no further multiply.
        int n13 = (n11 + n12) * 31;

        int n14 = Boolean.hashCode(this.isAdding);

        return n13 + n14;
    }

    @Override
    public final String toString() {

        // Prints the nine constructor fields; source is not printed, since it equals tab.
        return "TorBoxUiState(tab=" + this.tab + ", isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing + ", error=" + this.error + ", torrents=" + this.torrents + ", usenet=" + this.usenet + ", selected=" + this.selected + ", playMessage=" + this.playMessage + ", isAdding=" + this.isAdding + ")";
    }
}
