/*
 * Initialises Fresco once the process starts and keeps the app-wide SoundManager in a field that
 * getSoundManager fills lazily.
 */
package net.brironor.eugine.flipflop;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

import net.brironor.eugine.flipflop.utils.SoundManager;

public class GameApplication extends Application {

    private SoundManager mSoundManager;

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
    }

    /**
     * The one SoundManager of the running app, made on first use.
     */
    public static synchronized SoundManager getSoundManager(Context context) {
        // Works from any Context because it goes through getApplicationContext; synchronized stops
        // two first calls from making two managers.
        GameApplication app = (GameApplication) context.getApplicationContext();
        if (app.mSoundManager == null) {
            app.mSoundManager = new SoundManager(app);
        }
        return app.mSoundManager;
    }
}
