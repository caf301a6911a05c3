// Stand-in for an R8-merged Runnable under the name InvalidateRunnable; kind 10 is Material's
// RadialViewGroup.updateLayoutParams: the visible children are set on a circle of the group's radius around
// its centre, evenly spaced clockwise from the top.
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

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
            ConstraintSet constraints = new ConstraintSet();
            constraints.clone(group);
            int visible = 0;
            for (int index = 0; index < group.getChildCount(); index++) {
                if (group.getChildAt(index).getVisibility() != View.GONE) visible++;
            }
            float angle = 0f;
            for (int index = 0; index < group.getChildCount(); index++) {
                View child = group.getChildAt(index);
                if (child.getVisibility() == View.GONE) continue;
                constraints.constrainCircle(child.getId(), ConstraintSet.PARENT_ID, group.cornerRadius, angle);
                angle += 360f / visible;
            }
            constraints.applyTo(group);
        }
    }
}
