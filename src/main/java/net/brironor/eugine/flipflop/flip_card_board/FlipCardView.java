/*
 * Renders one card as a stack of overlaid layers and flips it open or closed by rotating the whole
 * view around the X axis. A tap posts the open animation. Halfway through, it swaps the back
 * layers for the colour and image face. It plays a sound as it starts and, once finished, marks
 * the card flipped and untouchable and reports its id to the registered listener. A caller later
 * invokes startHideCardFlipAnim, which waits briefly and runs the reverse animation, making the
 * card touchable again when it ends. The click path, the hide path and the animator listeners all
 * share mIsFlipped and mIsTouchable, which decide which animation may start.
 */
package net.brironor.eugine.flipflop.flip_card_board;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import net.brironor.eugine.flipflop.GameApplication;
import net.brironor.eugine.flipflop.R;
import net.brironor.eugine.flipflop.utils.GenUtils;

/**
 * Implement all animation for flip in openings and flip out closings task.
 */
public class FlipCardView extends FrameLayout {

    /**
     * Passed back through onCardShow so the listener can tell which card finished opening; stays 0
     * until setCardUniqueId is called.
     */
    private int mCardUniqueId;

    /**
     * Two translucent black strips sharing mShadowDrawable; each peeks out one edge of the face,
     * and only one is visible at a time, depending on which side is up.
     */
    private ImageView mCardShadowLayerTopView;
    private ImageView mCardShadowLayerBottomView;

    private ImageView mCardMainLayerView;
    private SimpleDraweeView mCardImageLayerView;
    private SimpleDraweeView mCardMainDefaultIcon;
    private ImageView mCardColorLayerView;

    private Drawable mRoundedMainLayerDrawable;

    private IOnCardViewShowListener mCardViewShowListener;

    /**
     * Built once in initAnimations and reused for every open and close; the isStarted/isRunning
     * checks keep a set from being restarted while it runs.
     */
    private AnimatorSet mFlipInAnim;
    private AnimatorSet mFlipOutAnim;

    /**
     * mShadowDrawable is shared by both shadow views, so any change to it shows on both.
     */
    private GradientDrawable mColorDrawable;
    private GradientDrawable mShadowDrawable;

    /**
     * Timings in milliseconds; the layer swaps in each flip happen at half the duration, 150 ms
     * for closing and 210 ms for opening.
     */
    private static final int CLOSE_ANIMATION_DEFAULT_DURATION = 300;
    private static final int OPEN_ANIMATION_DEFAULT_DURATION = 420;
    private GenUtils.StaticHandler mHandler = new GenUtils.StaticHandler();
    /**
     * A hide request waits this long before the close starts, so an opened card stays face up at
     * least 280 ms after startHideCardFlipAnim.
     */
    private static final int DELAY_BEFORE_CLOSING_CARD = 280;

    /**
     * mIsFlipped is true only between the end of flip-in and the start of flip-out; mIsTouchable
     * is false from the end of flip-in until flip-out ends.
     */
    private boolean mIsFlipped = false;
    private boolean mIsTouchable = true;

    private int mCornerRadiusVal;
    private int mShadowSizeVal;

    public FlipCardView(Context context, Drawable roundedDrawable) {
        super(context);
        mRoundedMainLayerDrawable = roundedDrawable;
        initView(context);
    }

    private void initView(Context context) {
        // Corner radius is the board's 6 dp and shadow offset is 1 dp, both converted to pixels.
        mCornerRadiusVal = GenUtils.dpTOpx(getContext(), FlipCardBoardView.DEFAULT_CARD_CORNER_RADIUS);
        mShadowSizeVal = GenUtils.dpTOpx(getContext(), 1);

        // Layers must exist before initAnimations, because the animators are bound to these view
        // objects when built.
        initCardLayers(context);
        initAnimations();

        // A tap only attempts the flip-in; disableClick replaces this listener with null.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startShowCardFlipAnim();
            }
        });
    }

    private void initCardLayers(Context context) {
        mCardMainLayerView = new ImageView(context);
        mCardColorLayerView = new ImageView(context);
        mCardImageLayerView = new SimpleDraweeView(context);
        mCardMainDefaultIcon = new SimpleDraweeView(context);
        mCardShadowLayerTopView = new ImageView(context);
        mCardShadowLayerBottomView = new ImageView(context);

        mCardMainDefaultIcon.setImageURI(GenUtils.prepareCorrectUri(R.drawable.card_what));
        // Face layers get a vertical margin of mShadowSizeVal. The bottom shadow keeps only a top
        // margin, so it sticks out below the face, and the top shadow keeps only a bottom margin,
        // so it sticks out above. With the 1 dp size, each shows as a 1 dp strip.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(0, mShadowSizeVal, 0, mShadowSizeVal);
        LayoutParams bottomShadowLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        bottomShadowLayoutParams.gravity = Gravity.CENTER;
        bottomShadowLayoutParams.setMargins(0, mShadowSizeVal, 0, 0);
        LayoutParams topShadowLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        topShadowLayoutParams.gravity = Gravity.CENTER;
        topShadowLayoutParams.setMargins(0, 0, 0, mShadowSizeVal);

        // FrameLayout draws children in add order, so from bottom to top the stack is bottom
        // shadow, top shadow, colour, image, back, default icon; alpha changes, not reordering,
        // decide what shows.
        addView(mCardShadowLayerBottomView, bottomShadowLayoutParams);
        addView(mCardShadowLayerTopView, topShadowLayoutParams);
        addView(mCardColorLayerView, layoutParams);
        addView(mCardImageLayerView, layoutParams);
        addView(mCardMainLayerView, layoutParams);
        addView(mCardMainDefaultIcon, layoutParams);

        mColorDrawable = new GradientDrawable();
        mColorDrawable.setCornerRadius(mCornerRadiusVal);

        mShadowDrawable = new GradientDrawable();
        mShadowDrawable.setCornerRadius(mCornerRadiusVal);
        // Alpha 60 out of 255 gives black at roughly 24% opacity.
        mShadowDrawable.setAlpha(60);
        mShadowDrawable.setColor(Color.BLACK);

        mCardColorLayerView.setImageDrawable(mColorDrawable);
        mCardColorLayerView.setScaleType(ImageView.ScaleType.FIT_XY);

        mCardShadowLayerTopView.setImageDrawable(mShadowDrawable);
        mCardShadowLayerTopView.setScaleType(ImageView.ScaleType.FIT_XY);

        mCardShadowLayerBottomView.setImageDrawable(mShadowDrawable);
        mCardShadowLayerBottomView.setScaleType(ImageView.ScaleType.FIT_XY);

        mCardMainLayerView.setImageDrawable(mRoundedMainLayerDrawable);
        mCardMainLayerView.setScaleType(ImageView.ScaleType.FIT_XY);


        // One RoundingParams is shared by both Fresco views, so their corners match the
        // GradientDrawable layers.
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadius(mCornerRadiusVal);

        mCardImageLayerView.getHierarchy().setRoundingParams(roundingParams);
        mCardImageLayerView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        // Zero fade makes a newly loaded image appear at once instead of cross-fading in.
        mCardImageLayerView.getHierarchy().setFadeDuration(0);

        mCardMainDefaultIcon.getHierarchy().setRoundingParams(roundingParams);
        mCardMainDefaultIcon.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        mCardMainDefaultIcon.getHierarchy().setFadeDuration(0);

        // Zero-length animators set the closed start state: colour, image and top shadow hidden,
        // leaving back, default icon and bottom shadow visible.
        ObjectAnimator.ofFloat(mCardColorLayerView, "alpha", 1, 0).setDuration(0).start();
        ObjectAnimator.ofFloat(mCardImageLayerView, "alpha", 1, 0).setDuration(0).start();
        ObjectAnimator.ofFloat(mCardShadowLayerTopView, "alpha", 1, 0).setDuration(0).start();
        // The image is pre-rotated 180° on X; when the whole card rotates 180° while opening, the
        // two rotations cancel and the image reads upright.
        ObjectAnimator.ofFloat(mCardImageLayerView, "rotationX", 0, 180).setDuration(0).start();

    }

    public void setCardUniqueId(int uniqueId) {
        this.mCardUniqueId = uniqueId;
    }

    public void setCardBottomLayerColor(int bottomLayer) {
        mColorDrawable.setColor(bottomLayer);
    }

    public void setCardImageLayer(int imageRes) {
        mCardImageLayerView.setImageURI(GenUtils.prepareCorrectUri(imageRes));
    }

    public void setCardImageLayer(String url) {
        mCardImageLayerView.setImageURI(GenUtils.prepareCorrectUri(url));
    }

    /**
     * Acts only while closed and touchable. Pending handler work is cleared before the start is
     * posted. mIsFlipped stays false during the 420 ms open, so repeated taps reach the
     * isStarted/isRunning check, which stops a restart. A tap during closing posts nothing,
     * because mIsTouchable stays false until flip-out ends.
     */
    private synchronized void startShowCardFlipAnim() {
        if (!mIsFlipped) {
            mHandler.removeCallbacksAndMessages(null);
            if (mIsTouchable) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!mFlipInAnim.isStarted() && !mFlipInAnim.isRunning()) {
                            mFlipInAnim.start();
                        }
                    }
                });
            }
        }
    }

    /**
     * Acts only after flip-in has finished. Clearing queued callbacks first means repeated calls
     * restart the 280 ms wait instead of queueing several starts. Once flip-out begins, mIsFlipped
     * turns false and later calls are ignored.
     */
    public synchronized void startHideCardFlipAnim() {
        if (mIsFlipped) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!mFlipOutAnim.isStarted() && !mFlipOutAnim.isRunning()) {
                        mFlipOutAnim.start();
                    }
                }
            }, DELAY_BEFORE_CLOSING_CARD);
        }
    }

    private void initAnimations() {
        initFlipInAnimation();
        initFlipOutAnimation();
    }

    private void initFlipInAnimation() {
        mFlipInAnim = new AnimatorSet();
        ObjectAnimator flipInX = ObjectAnimator.ofFloat(this, "rotationX", 0, 180);
        flipInX.setDuration(OPEN_ANIMATION_DEFAULT_DURATION);
        ObjectAnimator mainLayerAlpha = ObjectAnimator.ofFloat(mCardMainLayerView, "alpha", 1, 0);
        mainLayerAlpha.setDuration(0);
        // Each swap is a zero-length step delayed by half the duration, here 210 ms.
        // AccelerateDecelerateInterpolator maps 0.5 to 0.5, so the rotation is at 90°, edge-on,
        // when the layers change.
        mainLayerAlpha.setStartDelay(OPEN_ANIMATION_DEFAULT_DURATION / 2);
        ObjectAnimator colorLayerAlpha = ObjectAnimator.ofFloat(mCardColorLayerView, "alpha", 0, 1);
        colorLayerAlpha.setDuration(0);
        colorLayerAlpha.setStartDelay(OPEN_ANIMATION_DEFAULT_DURATION / 2);
        ObjectAnimator imageLayerAlpha = ObjectAnimator.ofFloat(mCardImageLayerView, "alpha", 0, 1);
        imageLayerAlpha.setDuration(0);
        imageLayerAlpha.setStartDelay(OPEN_ANIMATION_DEFAULT_DURATION / 2);
        ObjectAnimator defaultIconAlpha = ObjectAnimator.ofFloat(mCardMainDefaultIcon, "alpha", 1, 0);
        defaultIconAlpha.setDuration(0);
        defaultIconAlpha.setStartDelay(OPEN_ANIMATION_DEFAULT_DURATION / 2);
        // After 180° the view is upside down, so the top shadow strip now appears below the card;
        // it replaces the bottom one, which would otherwise show above.
        ObjectAnimator topShadowAlpha = ObjectAnimator.ofFloat(mCardShadowLayerTopView, "alpha", 0, 1);
        topShadowAlpha.setDuration(0);
        topShadowAlpha.setStartDelay(OPEN_ANIMATION_DEFAULT_DURATION / 2);
        ObjectAnimator bottomShadowAlpha = ObjectAnimator.ofFloat(mCardShadowLayerBottomView, "alpha", 1, 0);
        bottomShadowAlpha.setDuration(0);
        bottomShadowAlpha.setStartDelay(OPEN_ANIMATION_DEFAULT_DURATION / 2);

        mFlipInAnim.playTogether(flipInX, mainLayerAlpha, colorLayerAlpha, imageLayerAlpha, defaultIconAlpha, topShadowAlpha, bottomShadowAlpha);
        mFlipInAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mFlipInAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                GameApplication.getSoundManager(getContext()).playSound(R.raw.open_card_sound);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // From here the card ignores taps until it is closed; the id is reported only if a
                // listener was registered.
                mIsTouchable = false;
                mIsFlipped = true;
                if (mCardViewShowListener != null) {
                    mCardViewShowListener.onCardShow(mCardUniqueId);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    private void initFlipOutAnimation() {
        mFlipOutAnim = new AnimatorSet();
        // Reverses the open: 180° back to 0° in 300 ms. At the 150 ms midpoint it restores the
        // back, the default icon and the bottom shadow, and hides the face and the top shadow.
        ObjectAnimator flipOutX = ObjectAnimator.ofFloat(this, "rotationX", 180, 0);
        flipOutX.setDuration(CLOSE_ANIMATION_DEFAULT_DURATION);
        ObjectAnimator colorLayerAlpha = ObjectAnimator.ofFloat(mCardColorLayerView, "alpha", 1, 0);
        colorLayerAlpha.setDuration(0);
        colorLayerAlpha.setStartDelay(CLOSE_ANIMATION_DEFAULT_DURATION / 2);
        ObjectAnimator imageLayerAlpha = ObjectAnimator.ofFloat(mCardImageLayerView, "alpha", 1, 0);
        imageLayerAlpha.setDuration(0);
        imageLayerAlpha.setStartDelay(CLOSE_ANIMATION_DEFAULT_DURATION / 2);
        ObjectAnimator mainLayerAlpha = ObjectAnimator.ofFloat(mCardMainLayerView, "alpha", 0, 1);
        mainLayerAlpha.setDuration(0);
        mainLayerAlpha.setStartDelay(CLOSE_ANIMATION_DEFAULT_DURATION / 2);

        ObjectAnimator defaultIconAlpha = ObjectAnimator.ofFloat(mCardMainDefaultIcon, "alpha", 0, 1);
        defaultIconAlpha.setDuration(0);
        defaultIconAlpha.setStartDelay(CLOSE_ANIMATION_DEFAULT_DURATION / 2);
        ObjectAnimator topShadowAlpha = ObjectAnimator.ofFloat(mCardShadowLayerTopView, "alpha", 1, 0);
        topShadowAlpha.setDuration(0);
        topShadowAlpha.setStartDelay(CLOSE_ANIMATION_DEFAULT_DURATION / 2);
        ObjectAnimator bottomShadowAlpha = ObjectAnimator.ofFloat(mCardShadowLayerBottomView, "alpha", 0, 1);
        bottomShadowAlpha.setDuration(0);
        bottomShadowAlpha.setStartDelay(CLOSE_ANIMATION_DEFAULT_DURATION / 2);

        mFlipOutAnim.playTogether(flipOutX, colorLayerAlpha, imageLayerAlpha, mainLayerAlpha, defaultIconAlpha, topShadowAlpha, bottomShadowAlpha);
        mFlipOutAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mFlipOutAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Cleared at the start, not just the end, so hide calls during the close are
                // ignored. Touchability returns only at the end, so taps during the close cannot
                // reopen the card.
                mIsFlipped = false;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mIsFlipped = false;
                mIsTouchable = true;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    public void setOnCardViewShownListener(IOnCardViewShowListener listener) {
        this.mCardViewShowListener = listener;
    }

    /**
     * After this, taps no longer open the card; startHideCardFlipAnim still works on a card that
     * is already open.
     */
    public void disableClick() {
        setOnClickListener(null);
    }

    /**
     * Fired once for each completed flip-in, with the id given to setCardUniqueId.
     */
    public interface IOnCardViewShowListener {
        void onCardShow(int cardUniqueId);
    }

}
