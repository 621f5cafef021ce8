package net.brironor.eugine.flipflop.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import net.brironor.eugine.flipflop.game_logic.GameState;

public class CacheManager {

    /**
     * Save on local cache current game state
     * @param context Current app context
     * @param gameState Game states collection
     */
	public static void storeGameStateToLocalCache(Context context, HashMap<Integer, GameState> gameState) {
		// The file goes into the app's internal cache directory, which needs no external storage.
		File gameStateCachePath = context.getCacheDir();
		File userFilePath = new File(gameStateCachePath, "game_state.dat");
		// The old file is removed first so each save starts from a fresh file.
		if (userFilePath.exists()) {
			userFilePath.delete();
		}
		try {
			userFilePath.createNewFile();

			// Write errors are swallowed, so the caller gets no signal that nothing, or only
			// part, was saved.
			GenUtils.writeObject(userFilePath, gameState);
		} catch (IOException e) {

		}
	}

    /**
     * Load game state from local cache
     * @param context Current app context
     * @return Game states collection
     */
    @SuppressWarnings("unchecked")
	public static HashMap<Integer, GameState> loadGameStateFromLocalCache(Context context) {
    	// Stays null when no file exists. Callers must handle null.
    	HashMap<Integer, GameState> myGameState = null;
    	File gameStateCachePath = context.getCacheDir();
    	File userFilePath = new File(gameStateCachePath, "game_state.dat");
    	if (userFilePath.exists()) {
    		// Unchecked cast. The file must hold what storeGameStateToLocalCache wrote.
    		myGameState = (HashMap<Integer, GameState>) GenUtils.readObject(userFilePath);
    	}
    	return myGameState;
    }

    /**
     * Delete the cached user file from the external cache directory
     * @param context Current app context
     */
	public static void clearUserFromLocalCache(Context context) {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state) ||
		    Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			// Uses the external cache directory and "user.dat", so game_state.dat is not touched
			// here.
			File gameStateCachePath = context.getExternalCacheDir();
			File userFilePath = new File(gameStateCachePath, "user.dat");
			if (userFilePath.exists()) {
				userFilePath.delete();
			}
		}

	}
}
