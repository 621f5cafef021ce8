/*
 * Press feedback for buttons: a view shrinks and grows back, and only then is the caller's action
 * run through clickEnd.
 */
package net.brironor.eugine.flipflop.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class MainAnimationUtils {

    private static final int CLICK_ANIMATION_DURATION = 100;

    public interface IOnBtnAnimListener {
        void clickEnd();
    }

    /**
     * Shrinks the view a little and brings it back, then reports the click.
     */
    public static void clickBtnAnimation(View view, final IOnBtnAnimListener listener) {
        AnimatorSet clickAnim = new AnimatorSet();
        // Keyframes 1.0, 0.9, 1.0: both axes reach 90% halfway through and end at full size.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.9f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.9f, 1.0f);
        clickAnim.playTogether(scaleX, scaleY);
        clickAnim.setDuration(CLICK_ANIMATION_DURATION);
        // AnimatorSet also calls onAnimationEnd after a cancel, so clickEnd runs then too.
        clickAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.clickEnd();
            }
        });
        clickAnim.start();
    }
}
