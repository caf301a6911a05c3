// Stand-in for an R8-merged Runnable under the name InvalidateRunnable; kind 10 is Material's
// RadialViewGroup.updateLayoutParams: the visible children are set on a circle of the group's radius around
// its centre, evenly spaced clockwise from the top.
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class InvalidateRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public InvalidateRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            RadialViewGroup group = (RadialViewGroup) target;
            int visible = 0;
            for (int index = 0; index < group.getChildCount(); index++) {
                if (group.getChildAt(index).getVisibility() != View.GONE) visible++;
            }
            float angle = 0f;
            for (int index = 0; index < group.getChildCount(); index++) {
                View child = group.getChildAt(index);
                if (child.getVisibility() == View.GONE) continue;
                // As ConstraintSet.constrainCircle and applyTo set them (ConstraintSet needs the library's R).
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) child.getLayoutParams();
                params.circleConstraint = ConstraintLayout.LayoutParams.PARENT_ID;
                params.circleRadius = group.cornerRadius;
                params.circleAngle = angle;
                child.setLayoutParams(params);
                angle += 360f / visible;
            }
        }
    }
}
