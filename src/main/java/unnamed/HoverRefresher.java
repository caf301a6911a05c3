/*
 * Runs one of two hover actions on a FocusableView, chosen by type at construction.
 */
package unnamed;

import kotlin.Unit;

import android.os.SystemClock;
import android.view.MotionEvent;

public final class HoverRefresher extends BaseAction implements Function0 {
	public final int type;
	public final FocusableView view;

	public HoverRefresher(FocusableView view, int type) {
		super(0);
		this.type = type;
		this.view = view;
	}

	@Override
	public final Object invoke() {
		FocusableView view = this.view;
		// Type 0 acts only when the last event is a hover move or enter: it stamps the current
		// uptime and posts the view's refresh runnable. Any other type returns what
		// FocusableView.refreshHover gives.
		switch (type) {
		case 0:
			MotionEvent motionEvent = view.lastEvent;
			if (motionEvent != null) {
				int actionMasked = motionEvent.getActionMasked();
				if (actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER) {
					view.lastHoverTime = SystemClock.uptimeMillis();
					view.post(view.refreshRunnable);
				}
			}
			return Unit.INSTANCE;
		default:
			return FocusableView.refreshHover(view);
		}
	}
}
