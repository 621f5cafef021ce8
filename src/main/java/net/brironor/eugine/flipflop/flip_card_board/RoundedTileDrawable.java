/*
 * Drawable that paints its bounds as a rounded rectangle filled by a repeating BitmapShader, so
 * the bitmap tiles in both directions instead of stretching.
 */
package net.brironor.eugine.flipflop.flip_card_board;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * The bitmap repeated as a tile inside a rounded rectangle that fills the bounds.
 */
public class RoundedTileDrawable extends Drawable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw and set from the current bounds, so drawing allocates nothing.
     */
    private final RectF mRect = new RectF();
    private final int mCornerRadius;

    public RoundedTileDrawable(Bitmap bitmap, int cornerRadius) {
        mCornerRadius = cornerRadius;
        // The shader tiles from the canvas origin, not from the corner of the bounds.
        mPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    @Override
    public void draw(Canvas canvas) {
        mRect.set(getBounds());
        canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent since the corners outside the rounded rectangle stay unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
