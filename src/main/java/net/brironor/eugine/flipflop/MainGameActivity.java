/*
 * Main menu: the play button plays its press animation and opens the level selection only when
 * that ends; full-screen mode is set again on every resume.
 */
package net.brironor.eugine.flipflop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.brironor.eugine.flipflop.utils.GenUtils;
import net.brironor.eugine.flipflop.utils.MainAnimationUtils;

/**
 * The main menu: its play button opens the level selection.
 */
public class MainGameActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity_game_layout);
		findViewById(R.id.newGameButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainAnimationUtils.clickBtnAnimation(v, new MainAnimationUtils.IOnBtnAnimListener() {
					@Override
					public void clickEnd() {
						// Runs about 100 ms after the tap, once the press animation is over.
						startActivity(new Intent(MainGameActivity.this, LevelsActivity.class));
					}
				});
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		GenUtils.hideSystemUI(getWindow());
	}
}
