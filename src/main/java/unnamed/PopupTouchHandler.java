package unnamed;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

/**
 * Type 0 treats target as a PopupHost; any other type treats it as a GestureDetector.
 */
public final class PopupTouchHandler implements View.OnTouchListener {
    public final int type;
    public final Object target;

    public PopupTouchHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                PopupHost host = (PopupHost) this.target;
                DismissRunnable dismissRunnable = host.dismiss;
                Handler handler = host.handler;
                PopupWindow popupWindow = host.popupWindow;
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // A press inside the showing popup schedules dismissal after 250 ms. A release
                // cancels it, so only a press held that long dismisses.
                if (action == MotionEvent.ACTION_DOWN && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
                    handler.postDelayed(dismissRunnable, 250L);
                } else if (action == MotionEvent.ACTION_UP) {
                    handler.removeCallbacks(dismissRunnable);
                }
                // Returns false so the view still handles the touch itself.
                return false;
            default:
                // Only checked views pass their touches on to the gesture detector
                return ((Checkable) view).isChecked() ? ((GestureDetector) this.target).onTouchEvent(motionEvent) : false;
        }
    }
}
