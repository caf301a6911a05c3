/*
 * Wraps a call to o91.n with the captured torrent info, the flag and three w01 callbacks, so that
 * the call can be repeated. invoke casts v to the d40 composer and ignores arg2. Both kind
 * branches make the same call.
 */
package unnamed;

import com.calnevik.companion.data.model.RdTorrentInfo;
import kotlin.Unit;

public final class TorrentInfoContent implements a11 {
  public final int kind;
  public final RdTorrentInfo info;
  public final boolean flag;
  public final w01 onPrimary;
  public final w01 onSecondary;
  public final w01 onTertiary;
  public final int changed;

  /**
   * The final int is stored as the changed flags and passed again on each invoke; kind only picks
   * the branch.
   */
  public TorrentInfoContent(RdTorrentInfo info, boolean flag, w01 function1, w01 function12, w01 function13, int f, int kind) {
    this.kind = kind;
    this.info = info;
    this.flag = flag;
    this.onPrimary = function1;
    this.onSecondary = function12;
    this.onTertiary = function13;
    this.changed = f;
    }

    @Override
    public final Object invoke(Object v, Object arg2) {
        int i = kind;
        kotlin.Unit u = Unit.INSTANCE;
        int f = changed;
        switch (i) {
            case 0: {
                // Setting bit 0 before ga1.h0 turns changed 6 into 7; the captured value itself
                // never changes.
                o91.n(info, flag, onPrimary, onSecondary, onTertiary, ((d40) v), ga1.h0((f | 1)));
                return u;
            }
            default: {
                o91.n(info, flag, onPrimary, onSecondary, onTertiary, ((d40) v), ga1.h0((f | 1)));
                return u;
            }
        }
    }
}
