package net.brironor.eugine.flipflop.utils;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.facebook.common.util.UriUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class GenUtils {

    /**
     * Handler bound to the main looper, so posted work runs on the UI thread.
     */
    public static class StaticHandler extends Handler {
        public StaticHandler() {
            super(Looper.getMainLooper());
        }
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int dpTOpx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Immersive full screen: system bars hidden until the user swipes them in.
     */
    public static void hideSystemUI(Window window) {
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Fresco Uri of a drawable resource, e.g. res:///2130837506.
     */
    public static Uri prepareCorrectUri(int resId) {
        return UriUtil.getUriForResourceId(resId);
    }

    /**
     * Fresco Uri of an asset path such as "smiles_pack/a.png".
     */
    public static Uri prepareCorrectUri(String assetPath) {
        return Uri.parse(UriUtil.LOCAL_ASSET_SCHEME + ":///" + assetPath);
    }

    public static void writeObject(File file, Object object) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
        }
    }

    /**
     * @return the object stored in the file, or null when it can't be read
     */
    public static Object readObject(File file) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
