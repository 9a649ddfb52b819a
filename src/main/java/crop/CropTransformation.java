/*
 * Glide bitmap transformation that scales an image to cover a target box, crops what overflows and
 * places it vertically by CropAlignment. transform resolves the target size, takes an output
 * bitmap from the pool and draws the scaled source into it, always centered horizontally. equals,
 * hashCode and updateDiskCacheKey all derive from width, height and cropType, so caches treat
 * instances with equal fields as the same transformation.
 */
package crop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public final class CropTransformation extends BitmapTransformation {
    public static final String KEY = CropTransformation.class.getName() + ".1";
    public int width;
    public int height;
    public CropAlignment cropType;

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((KEY + this.width + this.height + this.cropType).getBytes(Key.CHARSET));
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        // A zero dimension means use the source size, and the resolved value is written back into
        // the field, so later calls, equality and cache keys see it.
        this.width = this.width == 0 ? bitmap.getWidth() : this.width;
        int height = this.height == 0 ? bitmap.getHeight() : this.height;
        this.height = height;
        // A source with no reported config falls back to ARGB_8888 for the pooled output.
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = bitmapPool.get(this.width, this.height, config);
        result.setHasAlpha(true);
        // The larger ratio makes the scaled image cover both target sides. For example, a 200x100
        // source into 100x100 gives ratios 0.5 and 1.0, so the scale is 1.0 and left = (100 - 200)
        // / 2 = -50, which cuts 50 px from each side.
        float max = Math.max(((float) this.width) / ((float) bitmap.getWidth()), ((float) this.height) / ((float) bitmap.getHeight()));
        float width = ((float) bitmap.getWidth()) * max;
        float height2 = max * ((float) bitmap.getHeight());
        float left = (((float) this.width) - width) / 2.0f;
        // max is reused as the top offset from here on
        max = 0.0f;
        // This depends on the enum order TOP, CENTER, BOTTOM: ordinal 1 centers vertically, 2
        // aligns to the bottom, and 0 keeps the top offset at 0.
        int ordinal = this.cropType.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                max = ((float) this.height) - height2;
            }
        } else {
            max = (((float) this.height) - height2) / 2.0f;
        }
        RectF rectF = new RectF(left, max, width + left, height2 + max);
        // With a null source rect the whole bitmap is drawn into rectF, and the canvas clips
        // anything outside the target size.
        new Canvas(result).drawBitmap(bitmap, null, rectF, null);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CropTransformation) {
            CropTransformation cropTransformation = (CropTransformation) obj;
            return cropTransformation.width == this.width && cropTransformation.height == this.height && cropTransformation.cropType == this.cropType;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return KEY.hashCode() + (this.width * 100000) + (this.height * 1000) + (this.cropType.ordinal() * 10);
    }

    @Override
    public final String toString() {
        return "CropTransformation(width=" + this.width + ", height=" + this.height + ", cropType=" + this.cropType + ")";
    }
}
