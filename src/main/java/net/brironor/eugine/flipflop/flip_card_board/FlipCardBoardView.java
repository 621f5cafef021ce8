/*
 * Builds a card-matching board for one level and judges each card the player turns. Construction
 * copies the level's positions into a pool, lays out equal-weight cells in rows and columns, then
 * creates groups of cards that share an id, color and graphic, and drops each card into a cell
 * drawn from the pool. Cards report when they are shown. The check is posted through mHandler and
 * tracks which group ids are open; it resets the groups when a second id appears and counts a
 * group as found once all its cards are open. Results go to the status listener, including
 * onBoardViewInitiated during construction.
 */
package net.brironor.eugine.flipflop.flip_card_board;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;

import net.brironor.eugine.flipflop.R;
import net.brironor.eugine.flipflop.game_logic.LevelDef;
import net.brironor.eugine.flipflop.resources.ResourceManager;
import net.brironor.eugine.flipflop.utils.GenUtils;

public class FlipCardBoardView extends LinearLayout implements FlipCardView.IOnCardViewShowListener {

	public static final int DEFAULT_CARD_CORNER_RADIUS = 6;
	public static final int DEFAULT_CARD_INNER_MARGIN = 2;

	private LevelDef mLevelDef;

	/**
	 * Cards per group; a group is found when this many of its cards are open. The constructor
	 * replaces this value with the level's value.
	 */
	private int mNumOfCardsForWin = 2;
	private int mNumOfUniqueUnits;

	private int mCurrentNumOfWinUnits = 0;

	private IOnGameStatusChangeListener mGameStatusChangeListener;

	private RoundedTileDrawable mRoundedTileDrawable;

	private Random mColorRandomizer = new Random();
	private int[] mColorsArray;
	private int mAvailableColorsLeft;
	
	private Random mPosRandomizer = new Random();
	private int[] mPositionsArray;
	private int mAvailablePositionsLeft;

	private Random mGraphicsRandomizer = new Random();
	private String[] mGraphicsArray;
	private int mAvailableGraphicsLeft;
	
	/**
	 * Ids of groups with at least one open card since the last reset or match. Because it is a
	 * set, a second card from the same group does not make it grow.
	 */
	private HashSet<Integer> mCurrentlyOpenedUniqueCards = new HashSet<Integer>();

	private HashMap<Integer, CardPlayUnit> mGameCardUnitsPlayArray = new HashMap<Integer, CardPlayUnit>();

	private GenUtils.StaticHandler mHandler = new GenUtils.StaticHandler();

	public interface IOnGameStatusChangeListener {
		public void onFoundMatch(int foundUnits, int totalUnits);
		public void onNotFoundMatch(int foundUnits, int totalUnits);
		public void onAllCardsOpened();
		public void onBoardViewInitiated();
	}

	public FlipCardBoardView(Context context, LevelDef levelDef, IOnGameStatusChangeListener gameChangeListener) {
		super(context);
		mNumOfCardsForWin = levelDef.getNumOfCardsForWin();
		setOrientation(LinearLayout.VERTICAL);

		mLevelDef = levelDef;
		mGameStatusChangeListener = gameChangeListener;
		// The listener must be set before initBoardView, because building the grid calls
		// onBoardViewInitiated while still inside the constructor.
		calculateCellsAndUnitsAndInitGenerators();

		initBoardView();
	}

	private void calculateCellsAndUnitsAndInitGenerators() {
		ArrayList<Integer> levelPositions = mLevelDef.getLevelDefinition();
		
		mAvailablePositionsLeft = levelPositions.size();
		// Positions are copied into an int array so the draw below can swap entries in place.
		mPositionsArray = new int[levelPositions.size()];
		for (int i = 0; i < levelPositions.size(); i++) {
			mPositionsArray[i] = levelPositions.get(i);
		}

		// Integer division: 12 positions with 2 cards per group give 6 groups; 13 positions also
		// give 6, and one position is never drawn.
		mNumOfUniqueUnits = levelPositions.size() / mNumOfCardsForWin;
		
		mColorsArray = ResourceManager.getAppColors(getContext());
		mAvailableColorsLeft = mColorsArray.length;
		
		String[] gameGraphics = ResourceManager.getGraphics(mLevelDef.getGraphicsPackId());
		if (gameGraphics != null) {
			mGraphicsArray = new String[gameGraphics.length];
			// Copied so the in-place swaps change only this board's array, not the array
			// ResourceManager returned.
			System.arraycopy(gameGraphics, 0, mGraphicsArray, 0, gameGraphics.length);
			mAvailableGraphicsLeft = mGraphicsArray.length;
		}
		
	}

	private void initBoardView() {
		initTileDrawable();
		generateGridLayout();
	}

	private void initTileDrawable() {

		Bitmap tileBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.symphony);
		mRoundedTileDrawable = new RoundedTileDrawable(tileBitmap, GenUtils.dpTOpx(getContext(), DEFAULT_CARD_CORNER_RADIUS));
	}

	private void generateGridLayout() {
		LayoutParams gridLayParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// Weight 1 on every row and cell splits the space evenly.
		gridLayParams.weight = 1;

		ArrayList<LinearLayout> gridCells = new ArrayList<LinearLayout>(mLevelDef.getGridRowsNum() * mLevelDef.getGridColumnsNum());
		LinearLayout gridCell = null;
		LinearLayout horizontalLine = null;
		// Cells are collected row by row, so with 3 columns the cell at row 1, column 2 has index
		// 5; the level's positions index into this list.
		for (int i = 0; i < mLevelDef.getGridRowsNum(); i++) {
			horizontalLine = new LinearLayout(getContext());

			for (int j = 0; j < mLevelDef.getGridColumnsNum(); j++) {
				gridCell = new LinearLayout(getContext());
				gridCells.add(gridCell);

				horizontalLine.addView(gridCell, gridLayParams);
			}
			addView(horizontalLine, gridLayParams);
		}
		
		generateAndFillGridWithCards(gridCells);
		mGameStatusChangeListener.onBoardViewInitiated();
	}
	
	private void generateAndFillGridWithCards(ArrayList<LinearLayout> gridCells) {
		int padding = GenUtils.dpTOpx(getContext(), DEFAULT_CARD_INNER_MARGIN);
		LayoutParams cardLayParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		cardLayParams.setMargins(padding, padding, padding, padding);
		
		// Group ids start at 1. Each group draws one color and one graphic, which all of its cards
		// share.
		for (int uniqueUnit = 1; uniqueUnit <= mNumOfUniqueUnits; uniqueUnit++) {
			int unitColor = generateUnitColor();
			String graphicName = generateNextGraphicImage();

			CardPlayUnit cardPlayUnit = new CardPlayUnit();
			FlipCardView flipCardView;
			for (int i = 0; i < mNumOfCardsForWin; i++) {
				// Total draws are groups times cards per group, which is at most the pool size, so
				// each card gets a different entry of the level's position list.
				int nextCellPos = generateNextCardPositions();
				flipCardView = new FlipCardView(getContext(), mRoundedTileDrawable);
				flipCardView.setCardUniqueId(uniqueUnit);
				flipCardView.setOnCardViewShownListener(this);
				flipCardView.setCardBottomLayerColor(unitColor);
				flipCardView.setCardImageLayer(graphicName);
				cardPlayUnit.addCardToUnit(flipCardView);

				// Place the card into its randomly chosen grid cell
				gridCells.get(nextCellPos).addView(flipCardView, cardLayParams);
			}
			mGameCardUnitsPlayArray.put(uniqueUnit, cardPlayUnit);
		}
	}

	@Override
	public void onCardShow(final int id) {
		// Defers the check to mHandler instead of running it inside the card's callback.
		mHandler.post(new Runnable() {
			
			@Override
			public void run() {
				verifyUnitOpenedAndCheckForGameStatus(id);
			}
		});
		
	}

	private synchronized void verifyUnitOpenedAndCheckForGameStatus(int cardId) {
		// Trace: a card of group 3 gives {3}, so group 3 counts 1 of 2. The second card of group 3
		// leaves the set at {3} and counts 2, so the group is found. If a card of group 5 opens
		// instead, the set becomes {3,5} and both groups flip back.
		mCurrentlyOpenedUniqueCards.add(cardId);
		if (mCurrentlyOpenedUniqueCards.size() >= 2) {
			Iterator<Integer> unitsIter = mCurrentlyOpenedUniqueCards.iterator();
			while(unitsIter.hasNext()) {
				mGameCardUnitsPlayArray.get(unitsIter.next()).resetCardsUnit();
			}
			
			mCurrentlyOpenedUniqueCards.clear();
			// In the mismatch branch the new card's group count is not advanced, and
			// resetCardsUnit zeroes the counts of both groups.
			mGameStatusChangeListener.onNotFoundMatch(mCurrentNumOfWinUnits, mNumOfUniqueUnits);
		} else {
			CardPlayUnit playUnit = mGameCardUnitsPlayArray.get(cardId);

			playUnit.advanceOpenCardCount();
			if (playUnit.isUnitFullyOpened()) {
				mCurrentlyOpenedUniqueCards.clear();
				playUnit.disableCardsClick();
				mCurrentNumOfWinUnits++;

				// The final match reports onAllCardsOpened instead of onFoundMatch.
				if (mNumOfUniqueUnits == mCurrentNumOfWinUnits) {
					mGameStatusChangeListener.onAllCardsOpened();
				} else {
					mGameStatusChangeListener.onFoundMatch(mCurrentNumOfWinUnits, mNumOfUniqueUnits);
				}
			}
		}
	}

	private int generateUnitColor() {
		int color;
		if (mAvailableColorsLeft > 1) {
			// Swap-remove draw: the index is taken from nextInt(left - 1), that entry is returned,
			// the last live entry moves into its slot, and the pool shrinks. With [4,7,9], drawing
			// index 1 returns 7 and leaves [4,9]; the next draw returns 4. Once one entry is left,
			// every call returns index 0.
			int nextBaseIndex = mColorRandomizer.nextInt(mAvailableColorsLeft - 1);
			color = mColorsArray[nextBaseIndex];
			mColorsArray[nextBaseIndex] = mColorsArray[mAvailableColorsLeft - 1];
			mAvailableColorsLeft--;
		} else {
			color = mColorsArray[0];
		}
		return color;
	}
	
	private int generateNextCardPositions() {
		int nextPos;
		if (mAvailablePositionsLeft > 1) {
			int nextCellIndex = mPosRandomizer.nextInt(mAvailablePositionsLeft - 1);
			nextPos = mPositionsArray[nextCellIndex];
			mPositionsArray[nextCellIndex] = mPositionsArray[mAvailablePositionsLeft - 1];
			mAvailablePositionsLeft--;
		} else {
			nextPos = mPositionsArray[0];
		}
		return nextPos;
	}
	
	/**
	 * If there are fewer graphics than groups, the later groups repeat the last remaining graphic.
	 */
	private String generateNextGraphicImage() {
		String nextGraphicName;
		if (mAvailableGraphicsLeft > 1) {
			int nextGraphicIndex = mGraphicsRandomizer.nextInt(mAvailableGraphicsLeft - 1);
			nextGraphicName = mGraphicsArray[nextGraphicIndex];
			mGraphicsArray[nextGraphicIndex] = mGraphicsArray[mAvailableGraphicsLeft - 1];
			mAvailableGraphicsLeft--;
		} else {
			nextGraphicName = mGraphicsArray[0];
		}
		return nextGraphicName;
	}
}
