package net.brironor.eugine.flipflop.resources;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.util.HashMap;

import net.brironor.eugine.flipflop.R;

public class ResourceManager {
	/**
	 * Markers for game smiles packs
	 */
    public static final int SMILES_PACK = 1;

	/**
	 * Collection with game smiles packs and it's linked keys
	 */
    private static HashMap<Integer, String[]> mGraphicPacks = new HashMap<Integer, String[]>();

	/**
	 * Game colors array
	 */
    private static int[] mGameColors = null;

	/**
	 * Initialization method. Initialize game colors and smiles pack arrays
	 * @param context Current app context
	 */
	public static void initResources(Context context) {
		// Load game colors scheme to internal variable
		if (mGameColors == null) {
			// Colors are loaded only once; later calls keep the first array, whatever context they
			// pass.
			mGameColors = context.getResources().getIntArray(R.array.card_color);
		}

		// Load smiles pack names to internal structure
		if (mGraphicPacks.isEmpty()) {
			AssetManager am = context.getAssets();
			try {
				// If the folder is empty or listing fails, nothing is stored, so the next
				// initResources call tries again and getGraphics returns null until then.
				String files[] = am.list("smiles_pack");
				if (files != null && files.length > 0) {
					// Generate relative paths for assets
					for (int i = 0; i < files.length; i++) {
						// Entries are rewritten in place into asset-relative paths, e.g. "a.png"
						// becomes "smiles_pack/a.png".
						files[i] = "smiles_pack/" + files[i];
					}

					mGraphicPacks.put(SMILES_PACK, files);
				}
			} catch (IOException e1) {
				// Suppress error
			}
		}

	}

	/**
	 * Get smiles path from internal structure by key
	 * @param key Pack indicator
	 * @return Collection of smiles paths
	 */
	public static String[] getGraphics(int key) {
        // Returns the stored array itself, so changes by the caller are seen by later callers.
        // Returns null for an unknown key.
        return mGraphicPacks.get(key);
    }

	/**
	 * Get game colors
	 * @param context Current app context
	 * @return Collection of app colors
	 */
	public static int[] getAppColors(Context context) {
		// A copy is returned so callers cannot alter the shared colors. Throws
		// NullPointerException if initResources has not run.
		return mGameColors.clone();
	}
}
