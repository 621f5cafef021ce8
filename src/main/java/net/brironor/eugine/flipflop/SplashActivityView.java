/*
 * Shows the splash logo while the logo grows from 80% to full size and fades from half to full
 * opacity, then opens MainGameActivity and finishes. Saved game state loads synchronously in
 * onCreate, before the layout is set, while resources load on a background thread started in
 * onStart. Nothing here waits for that thread, so moving on to the main screen depends only on the
 * animation ending.
 */
package net.brironor.eugine.flipflop;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import net.brironor.eugine.flipflop.game_logic.GameStateManager;
import net.brironor.eugine.flipflop.resources.ResourceManager;
import net.brironor.eugine.flipflop.utils.GenUtils;

public class SplashActivityView extends Activity {
	
	/**
	 * Each of the three animators uses this as its duration, so it sets the splash length.
	 */
	private static final int SPLASH_ANIMATION_DELAY_MILLIS = 2500;
	private GenUtils.StaticHandler mDelayHandler = new GenUtils.StaticHandler();
	private ImageView mMainLogoView;
	private AnimatorSet mSplashAnim;

	@Override
	protected void onStart() {
		super.onStart();
		// Load resources off the UI thread
		Thread initResourcesThread = new Thread(new Runnable() {
			@Override
			public void run() {
				// A new thread is made each time onStart runs, so coming back to this activity
				// starts another resource load.
				ResourceManager.initResources(SplashActivityView.this);
			}
		});
		initResourcesThread.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// load state first thing
		GameStateManager.loadGameState(this);
		setContentView(R.layout.spash_activity_layout);
		mMainLogoView = findViewById(R.id.splashLogoView);
		GenUtils.hideSystemUI(getWindow());
		playSplashAnimation();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		GenUtils.hideSystemUI(getWindow());
	}
	
	/**
	 * Left empty so the back button cannot close the splash before the hand-off.
	 */
	@Override
	public void onBackPressed() {
	}

	private void playSplashAnimation() {
		mSplashAnim = new AnimatorSet();
		ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(mMainLogoView, "scaleX",
				0.8f, 1.0f);
		scaleAnim.setDuration(SPLASH_ANIMATION_DELAY_MILLIS);
		ObjectAnimator scaleAnimY = ObjectAnimator.ofFloat(mMainLogoView, "scaleY",
				0.8f, 1.0f);
		scaleAnimY.setDuration(SPLASH_ANIMATION_DELAY_MILLIS);
		ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(mMainLogoView, "alpha",
				0.5f, 1.0f);
		fadeAnim.setDuration(SPLASH_ANIMATION_DELAY_MILLIS);
		// All three share the same duration and start together, so they finish at the same moment
		// and the set's end listener fires once.
		mSplashAnim.playTogether(scaleAnim, scaleAnimY, fadeAnim);
		mSplashAnim.setInterpolator(new AccelerateDecelerateInterpolator());
		mSplashAnim.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				// Do nothing
			}
			@Override
			public void onAnimationRepeat(Animator animation) {
				// Do nothing
			}
			@Override
			public void onAnimationEnd(Animator animation) {
				// Start new activity and close this one when animations finish
				Intent intent = new Intent(SplashActivityView.this, MainGameActivity.class);
				startActivity(intent);
				finish();
			}
			@Override
			public void onAnimationCancel(Animator animation) {
				// Do nothing
			}
		});
		mSplashAnim.start();
	}
	
	@Override
	protected void onPause() {
		// A null token makes the handler drop every pending callback and message it holds.
		mDelayHandler.removeCallbacksAndMessages(null);
		if (mSplashAnim != null) {
			mSplashAnim.cancel();
		}
		super.onPause();
	}
}
