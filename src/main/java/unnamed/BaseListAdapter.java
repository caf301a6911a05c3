/*
 * Abstract base for list adapters; it adds nothing to android.widget.BaseAdapter.
 */
package unnamed;

import android.widget.BaseAdapter;

public abstract class BaseListAdapter extends BaseAdapter {
}
