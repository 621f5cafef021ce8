package net.brironor.eugine.flipflop.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.util.SparseArray;

@SuppressLint("NewApi")
public class SoundManager {
	// Sound manager class variables
	private SoundPool soundPool;
	private SparseArray<Integer> loadedSounds = new SparseArray<Integer>();
	private Context mContext;

	// Class constructor
	public SoundManager(Context context) {
		mContext = context;
		loadedSounds = new SparseArray<Integer>();
		initSoundPool();
	}

	/**
	 * Create new instance of SoundPool
	 */
	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	private void initSoundPool() {
		// Check Android version
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// create new SoundPool instance with the builder
			SoundPool.Builder builder = new SoundPool.Builder();
			// At most three sounds play at once. Beyond that, SoundPool stops a stream by
			// priority.
			builder.setMaxStreams(3);

			// set AudioAttributes for 5.0+
			AudioAttributes.Builder atrBuilder = new AudioAttributes.Builder();
			atrBuilder.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION);
			atrBuilder.setLegacyStreamType(AudioManager.STREAM_ALARM);
			atrBuilder.setUsage(AudioAttributes.USAGE_NOTIFICATION);

			builder.setAudioAttributes(atrBuilder.build());
			soundPool = builder.build();
		} else {
			// create new SoundPool instance, the params are deprecated.
			soundPool = new SoundPool(3, AudioManager.STREAM_NOTIFICATION, 0);
		}
		
		// Play a sound as soon as its loading completes
		soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
				// Fires for every finished load, so a sound requested for the first time plays
				// once its loading completes.
				playLoadedSound(sampleId);
			}
		});
	}

	/**
	 * Release internal resources of sound pool
	 */
	public void releaseManager() {
		if (soundPool != null) soundPool.release();
		soundPool = null;
		loadedSounds.clear();
	}

	/**
	 * Load sound in application lifecycle and launch it
	 *
	 * @param soundResource Resource ID of sound to be loaded
	 */
	public void playSound(int soundResource) {
		// Check internal data for corruption
		if (loadedSounds == null) loadedSounds = new SparseArray<Integer>();
		// Recreates the pool after releaseManager. The map was cleared, so sounds load again.
		if (soundPool == null)	initSoundPool();
		// The first request only loads the sound, and the listener plays it. Later requests reuse
		// the cached ID. A repeat request before loading finishes plays nothing.
		if (loadedSounds.get(soundResource) == null) {
			// Sound is not found, load it
			int soundID = soundPool.load(mContext, soundResource, 1);
			loadedSounds.put(soundResource, soundID);
		} else if (loadedSounds != null) {			
			// Loading is not required. Trying to play
			playLoadedSound(loadedSounds.get(soundResource));
		}
	}

	private void playLoadedSound(int sound) {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        float actualVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Volume follows the media stream, e.g. level 5 of 15 gives about 0.33 on both channels.
        float volume = actualVolume / maxVolume;

		if (soundPool != null) {
			// Priority 1, no loop (0), normal rate (1f).
			soundPool.play(sound, volume, volume, 1, 0, 1f);
		}
	}
}
