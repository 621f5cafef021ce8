/*
 * Groups the cards that share one id and counts how many are open; the group is complete when that
 * count equals the number of cards added. Resetting flips every card back, and disabling locks
 * each card; both restart the count.
 */
package net.brironor.eugine.flipflop.flip_card_board;

import java.util.ArrayList;

public class CardPlayUnit {
	private ArrayList<FlipCardView> mCardsUnits;
	private int mOpenedCardsCount;
	
	public CardPlayUnit() {
		mCardsUnits = new ArrayList<FlipCardView>();
		mOpenedCardsCount = 0;
	}
	
	public void addCardToUnit(FlipCardView flipCardView) {
		mCardsUnits.add(flipCardView);
	}
	
	public void advanceOpenCardCount() {
		mOpenedCardsCount++;
	}
	
	public boolean isUnitFullyOpened() {
		// An empty group counts as complete at once, since 0 equals 0.
		return (mOpenedCardsCount == mCardsUnits.size()); 
	}
	
	public void resetCardsUnit() {
		mOpenedCardsCount = 0;
		for (int i = 0; i < mCardsUnits.size(); i++) {
			mCardsUnits.get(i).startHideCardFlipAnim();
		}
	}
	
	public void disableCardsClick() {
		mOpenedCardsCount = 0;
		for (int i = 0; i < mCardsUnits.size(); i++) {
			mCardsUnits.get(i).disableClick();
		}
	}

}
