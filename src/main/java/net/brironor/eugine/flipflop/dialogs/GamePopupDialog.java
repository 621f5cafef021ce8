/*
 * Shows a full-screen, non-cancelable popup for a paused, won or lost game, with three image
 * buttons, a title image and an ad banner. The constructor inflates and installs the layout.
 * onCreate then sizes the views from the screen's longer side, picks button images and visibility
 * by dialog type, and adds a banner whose size depends on the height left over. Each button plays
 * a click animation, and only when that ends does it report a GameDialogAction to the listener,
 * which decides what happens next; a click never closes the dialog by itself. openDialog and
 * closeDialog guard show and dismiss, and dismissal destroys the banner.
 */
package net.brironor.eugine.flipflop.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.kidoz.sdk.api.KidozBanner;

import net.brironor.eugine.flipflop.R;
import net.brironor.eugine.flipflop.game_logic.Levels;
import net.brironor.eugine.flipflop.utils.GenUtils;
import net.brironor.eugine.flipflop.utils.MainAnimationUtils;

public class GamePopupDialog extends Dialog {

    public enum GameDialogType {
        PAUSE,
        WIN,
        LOOSE
    }

    public enum GameDialogAction {
        RESUME,
        REPLAY,
        EXIT,
        NEXT_GAME
    }

    /**
     * Receives the chosen action after the button's click animation finishes; the left button of a
     * LOOSE dialog sends nothing.
     */
    public interface IOnPopupDialogListener {
        public void onDialogAction(GameDialogAction action);
    }

    private Activity mContext;
    private View mRootView;

    private RelativeLayout mainPopupLay;

    private ImageView mPopupTitleView;

    private ImageView mLeftBtn;
    private TextView mLeftBtnTitle;

    private ImageView mCenterBtn;
    private TextView mCenterBtnTitle;

    private ImageView mRightBtn;
    private TextView mRightBtnTitle;

    private LinearLayout mBannerViewContainer;

    private IOnPopupDialogListener mIOnPopupDialogListener;

    private GameDialogType mGameDialogType;

    private int mCurrentLevel;

    private KidozBanner mKidozBanner;

    /**
     * Pixel height given to the banner container by initViews; initAdView reads it to choose the
     * ad size, so initViews must run first.
     */
    private int mBannerAvailableHeight;

    public GamePopupDialog(Activity context, GameDialogType gameDialogType, int currentLevel, IOnPopupDialogListener iOnPopupDialogListener) {
        // Not cancelable, so back presses and outside touches leave the popup open and only the
        // buttons act. The layout is inflated and set here so the findViewById calls in onCreate
        // can find its views.
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mIOnPopupDialogListener = iOnPopupDialogListener;
        mGameDialogType = gameDialogType;
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.game_popup_dialog_layout, null, false);
        mContext = context;
        mCurrentLevel = currentLevel;
        setContentView(mRootView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initDialog uses the buttons that initViews finds, and initAdView reads
        // the mBannerAvailableHeight that initViews computes.
        initViews();
        initDialog();
        initAdView();
    }

    private void initViews() {
        Point screenSize = GenUtils.getScreenSize(getContext());
        // All sizes scale from the longer screen side. For a 1920x1080 screen: size is 1920, the
        // panel is 1632 wide and 872 high (1632 / 1.87), the banner container gets (1080 - 872) *
        // 0.7 = 145 px, the title is 1017 by 388, and each button is 422 px square.
        int size = Math.max(screenSize.x, screenSize.y);

        int mainPopupWidth = (int) (size * 0.85f);
        int mainPopupHeight = (int) (mainPopupWidth / 1.87f);

        RelativeLayout mainViewContainer = findViewById(R.id.popup_mainViewContainer);
        mainViewContainer.getLayoutParams().width = mainPopupWidth;
        mainViewContainer.getLayoutParams().height = mainPopupHeight;

        mBannerViewContainer = findViewById(R.id.bannerViewContainer);
        mBannerAvailableHeight = (int) ((Math.min(screenSize.x,screenSize.y) - mainPopupHeight) * 0.7);
        mBannerViewContainer.getLayoutParams().height = mBannerAvailableHeight;

        mPopupTitleView = findViewById(R.id.popupTitleLay);
        int mainTitleWidth = (int) (size * 0.53f);
        int mainTitleHeight = (int) (mainTitleWidth / 2.62f);
        mPopupTitleView.getLayoutParams().width = mainTitleWidth;
        mPopupTitleView.getLayoutParams().height = mainTitleHeight;

        int btnSize = (int) (size * 0.22f);

        mLeftBtn = findViewById(R.id.leftButton);
        mLeftBtn.getLayoutParams().width = btnSize;
        mLeftBtn.getLayoutParams().height = btnSize;
        mCenterBtn = findViewById(R.id.centerButton);
        mCenterBtn.getLayoutParams().width = btnSize;
        mCenterBtn.getLayoutParams().height = btnSize;
        mRightBtn = findViewById(R.id.rightButton);
        mRightBtn.getLayoutParams().width = btnSize;
        mRightBtn.getLayoutParams().height = btnSize;
    }

    protected void initDialog() {
        // LOOSE hides the left (resume) button and PAUSE shows all three. WIN shows next-game on
        // the left unless the current level is at or past the last index.
        switch (mGameDialogType) {
            case LOOSE:
                mLeftBtn.setImageResource(R.drawable.popup_resume);
                mLeftBtn.setVisibility(View.GONE);
                mCenterBtn.setImageResource(R.drawable.popup_replay);
                mRightBtn.setImageResource(R.drawable.popup_menu);
                mPopupTitleView.setImageResource(R.drawable.popup_try_again_title);
                break;
            case PAUSE:
                mLeftBtn.setImageResource(R.drawable.popup_resume);
                mCenterBtn.setImageResource(R.drawable.popup_replay);
                mRightBtn.setImageResource(R.drawable.popup_menu);
                mPopupTitleView.setImageResource(R.drawable.popup_pause_title);
                break;
            case WIN:
                // With 10 levels, a current level of 9 hides the next-game button and a current
                // level of 8 shows it.
                if (Levels.getOverallNumberOfLevelsExists() - 1 <= mCurrentLevel) {
                    mLeftBtn.setVisibility(View.GONE);
                } else {
                    mLeftBtn.setImageResource(R.drawable.popup_next_game);
                }
                mCenterBtn.setImageResource(R.drawable.popup_replay);
                mRightBtn.setImageResource(R.drawable.popup_menu);
                mPopupTitleView.setImageResource(R.drawable.popup_you_won_title);
                break;
        }

        // Fetches the same button views again from mRootView, the content view set in the
        // constructor, before attaching click handling.
        mLeftBtn = mRootView.findViewById(R.id.leftButton);
        mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action is sent from clickEnd, so it reaches the listener after the press
                // animation rather than on the touch itself.
                MainAnimationUtils.clickBtnAnimation(v, new MainAnimationUtils.IOnBtnAnimListener() {
                    @Override
                    public void clickEnd() {
                        switch (mGameDialogType) {
                            // LOOSE sends nothing here; its left button is hidden in that mode.
                            case LOOSE:
                                break;
                            case PAUSE:
                                mIOnPopupDialogListener.onDialogAction(GameDialogAction.RESUME);
                                break;
                            case WIN:
                                mIOnPopupDialogListener.onDialogAction(GameDialogAction.NEXT_GAME);
                                break;
                        }
                    }
                });
            }
        });
        mCenterBtn = mRootView.findViewById(R.id.centerButton);
        mCenterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainAnimationUtils.clickBtnAnimation(v, new MainAnimationUtils.IOnBtnAnimListener() {
                    @Override
                    public void clickEnd() {
                        mIOnPopupDialogListener.onDialogAction(GameDialogAction.REPLAY);
                    }
                });
            }
        });

        mRightBtn = mRootView.findViewById(R.id.rightButton);
        mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainAnimationUtils.clickBtnAnimation(v, new MainAnimationUtils.IOnBtnAnimListener() {
                    @Override
                    public void clickEnd() {
                        mIOnPopupDialogListener.onDialogAction(GameDialogAction.EXIT);
                    }
                });
            }
        });
    }


    public void openDialog() {
        // Shows only when not already showing and the activity is not finishing, so repeated calls
        // do nothing and no window is attached to a closing activity.
        if (!isShowing() && !mContext.isFinishing()) {
            show();
        }
    }

    public void closeDialog() {
        // Same guards for dismiss; a dismiss here triggers the dismiss listener from initAdView,
        // which destroys the banner.
        if (isShowing() && !mContext.isFinishing()) {
            dismiss();
        }
    }

    @Override
    public void show() {
        // The window stays not focusable while it appears, so showing it does not take focus or
        // change the activity's system UI state, such as hidden bars. The activity's flags are
        // copied first, and the flag is cleared afterwards so the dialog can take key focus again.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        copySystemUiVisibility();
        super.show();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @SuppressLint("NewApi")
    private void copySystemUiVisibility() {

        // On API 19 and later only, the activity decor's system UI visibility flags are copied
        // onto the dialog's decor so both windows match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(
                    mContext
                            .getWindow()
                            .getDecorView()
                            .getSystemUiVisibility());
        }
    }

    private void initAdView() {

        final AdView adView = new AdView(getContext());
        // Each popup builds its own banner, so it is released when the popup goes.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                adView.destroy();
            }
        });
        adView.setAdUnitId(getContext().getString(R.string.meemo_add_banner_unit_id));

        // Converts the container height to dp. Above 110 dp it asks for LARGE_BANNER (100 dp
        // tall), otherwise for BANNER (50 dp). Example: 145 px at density 3.0 is about 48 dp, so
        // BANNER; 300 px at density 2.0 is 150 dp, so LARGE_BANNER.
        if((mBannerAvailableHeight / getContext().getResources().getDisplayMetrics().density) > 110) {
            adView.setAdSize(AdSize.LARGE_BANNER);
        }
        else {
            adView.setAdSize(AdSize.BANNER);
        }
        

        // The ad is added to the popup's mainPopupLay view and wraps its own content size; it is
        // not placed inside mBannerViewContainer.
        RelativeLayout relativeLayout = mRootView.findViewById(R.id.mainPopupLay);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, GenUtils.dpTOpx(getContext(), 10));
        // The ad sits centered at the bottom of the popup, 10 dp up.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        relativeLayout.addView(adView, params);

        AdRequest adRequest = new AdRequest.Builder().build();


        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });

        // Loading starts only after the view is in the layout and its listener is set.
        adView.loadAd(adRequest);
    }
}
