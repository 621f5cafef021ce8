/*
 * Runs one level: it builds a FlipCardBoardView for the level named in the intent, counts the time
 * down once the board reports it is ready, and answers the board's match and win callbacks and the
 * popup's buttons. The countdown is one Runnable posted on a main-looper handler, and each path
 * that stops the clock (pause, win, destroy, restart) removes that Runnable first. Replay and next
 * game swap in a new board, and that board's ready callback resets the time.
 */
package net.brironor.eugine.flipflop;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import net.brironor.eugine.flipflop.dialogs.GamePopupDialog;
import net.brironor.eugine.flipflop.flip_card_board.FlipCardBoardView;
import net.brironor.eugine.flipflop.game_logic.GameStateManager;
import net.brironor.eugine.flipflop.game_logic.LevelDef;
import net.brironor.eugine.flipflop.game_logic.Levels;
import net.brironor.eugine.flipflop.utils.GenUtils;
import net.brironor.eugine.flipflop.utils.MainAnimationUtils;

/**
 * The game board of one level, with its countdown and its pause, win and lose popups.
 */
public class BoardGameActivity extends Activity implements FlipCardBoardView.IOnGameStatusChangeListener,
		GamePopupDialog.IOnPopupDialogListener {

	/**
	 * Carries the 1-based level number; onCreate uses level 1 when it is absent.
	 */
	public static final String EXTRA_LEVEL_NUM = "levelNum";
	private static final int COUNTDOWN_TICK_MILLIS = 1000;

	private ViewGroup mBoardContainer;
	private TextView mCounterTimer;
	private LevelDef mLevelDef;
	private GamePopupDialog mPopupDialog;

	private GenUtils.StaticHandler mCountdownHandler = new GenUtils.StaticHandler();
	private int mSecondsLeft;
	/**
	 * Uptime in milliseconds at which the pending tick is due, first set by resumeCountdown.
	 */
	private long mNextTickTime;
	/**
	 * E.g. a 30-second level: ticks 1 to 29 show 0:29 down to 0:01 and post again; tick 30 shows
	 * 0:00 and opens the LOOSE popup.
	 */
	private final Runnable mCountdownTick = new Runnable() {
		@Override
		public void run() {
			mSecondsLeft--;
			showTimeLeft();
			if (mSecondsLeft > 0) {
				// Scheduled from the planned time, so a late tick doesn't delay the ones after it.
				mNextTickTime += COUNTDOWN_TICK_MILLIS;
				mCountdownHandler.postAtTime(this, mNextTickTime);
			} else {
				openPopup(GamePopupDialog.GameDialogType.LOOSE);
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.board_activity_game_layout);
		mBoardContainer = findViewById(R.id.boardGameContainer);
		mCounterTimer = findViewById(R.id.counterTimer);
		findViewById(R.id.pauseButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainAnimationUtils.clickBtnAnimation(v, new MainAnimationUtils.IOnBtnAnimListener() {
					@Override
					public void clickEnd() {
						// The tick is removed only when the press animation ends, so one can still
						// land during it.
						mCountdownHandler.removeCallbacks(mCountdownTick);
						openPopup(GamePopupDialog.GameDialogType.PAUSE);
					}
				});
			}
		});
		startLevel(getIntent().getIntExtra(EXTRA_LEVEL_NUM, 1));
	}

	@Override
	protected void onResume() {
		super.onResume();
		GenUtils.hideSystemUI(getWindow());
	}

	@Override
	protected void onDestroy() {
		mCountdownHandler.removeCallbacks(mCountdownTick);
		super.onDestroy();
	}

	private void startLevel(int levelNum) {
		mLevelDef = Levels.getLevel(levelNum);
		// The old board is dropped first, so a replay starts with every card closed.
		mBoardContainer.removeAllViews();
		mBoardContainer.addView(new FlipCardBoardView(this, mLevelDef, this));
	}

	private void resumeCountdown() {
		// Removing first keeps a double resume from leaving two ticks pending; the first tick
		// comes one full second after now.
		mCountdownHandler.removeCallbacks(mCountdownTick);
		mNextTickTime = SystemClock.uptimeMillis() + COUNTDOWN_TICK_MILLIS;
		mCountdownHandler.postAtTime(mCountdownTick, mNextTickTime);
	}

	private void showTimeLeft() {
		// Minutes and zero-padded seconds, e.g. 100 gives 1:40 and 25 gives 0:25.
		mCounterTimer.setText(String.format(Locale.US, "%d:%02d", mSecondsLeft / 60, mSecondsLeft % 60));
	}

	private void openPopup(GamePopupDialog.GameDialogType type) {
		// The dialog counts levels from zero.
		mPopupDialog = new GamePopupDialog(this, type, mLevelDef.getLevelNum() - 1, this);
		mPopupDialog.openDialog();
	}

	@Override
	public void onDialogAction(GamePopupDialog.GameDialogAction action) {
		// Closed for every action, before the board is rebuilt or the activity finishes.
		mPopupDialog.closeDialog();
		switch (action) {
			case RESUME:
				resumeCountdown();
				break;
			case REPLAY:
				startLevel(mLevelDef.getLevelNum());
				break;
			case NEXT_GAME:
				startLevel(mLevelDef.getLevelNum() + 1);
				break;
			case EXIT:
				finish();
				break;
		}
	}

	@Override
	public void onFoundMatch(int foundUnits, int totalUnits) {
		GameApplication.getSoundManager(this).playSound(R.raw.match_sound);
	}

	@Override
	public void onNotFoundMatch(int foundUnits, int totalUnits) {
	}

	@Override
	public void onAllCardsOpened() {
		// Stopped first so a later tick can't open the lose popup over the win popup.
		mCountdownHandler.removeCallbacks(mCountdownTick);
		GameApplication.getSoundManager(this).playSound(R.raw.game_win_sound);
		// The next level is unlocked and saved before the popup shows.
		GameStateManager.setCurrentLevelActive(this, mLevelDef.getLevelNum() + 1);
		GameStateManager.saveGameState(this);
		openPopup(GamePopupDialog.GameDialogType.WIN);
	}

	@Override
	public void onBoardViewInitiated() {
		mSecondsLeft = mLevelDef.getTimeRestrain();
		showTimeLeft();
		resumeCountdown();
	}
}
