package net.brironor.eugine.flipflop;

import com.facebook.soloader.SoLoader;

/**
 * The app under Robolectric, which gives no native library dir for Fresco's SoLoader.
 */
public class TestGameApplication extends GameApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
