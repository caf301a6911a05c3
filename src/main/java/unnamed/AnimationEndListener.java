/*
 * Reacts to the end of an animation for a ju0 owner and picks the owner's v state from the value
 * the animation stopped at; a cancelled run skips that step.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final ju0 owner;
    public boolean cancelled = false;

    public AnimationEndListener(ju0 owner) {
        this.owner = owner;
    }

  @Override
  public final void onAnimationCancel(Animator animation) {
    cancelled = true;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // The flag is cleared here, so only the end event that follows a cancel is ignored, and the
    // next run is handled normally.
    if (cancelled) {
      cancelled = false;
      return;
    }
    ju0 indicator = owner;
    if (((Float) indicator.u.getAnimatedValue()).floatValue() == 0.0F) {
      indicator.v = 0;
      indicator.f(0);
      return;
    }
    indicator.v = 2;
    indicator.n.invalidate();
  }
}
