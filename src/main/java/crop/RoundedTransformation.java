/*
 * Glide bitmap transformation that clips a bitmap to a shape whose corners are rounded or square
 * according to cornerType. transform paints into a pooled ARGB bitmap of the source's size with a
 * paint whose BitmapShader samples the source at the same coordinates, so each shape drawn reveals
 * the matching part of the image and anything left undrawn stays transparent. Rounded corners come
 * from round rects of side diameter with corner radius radius, and plain rects drawn over the rest
 * keep the other corners square. equals, hashCode and updateDiskCacheKey derive from radius,
 * diameter and cornerType.
 */
package crop;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public final class RoundedTransformation extends BitmapTransformation {
    public static final String KEY = RoundedTransformation.class.getSimpleName() + "1";
    public int radius;
    public int diameter;
    public RoundedCornerType cornerType;

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((KEY + this.radius + this.diameter + "0" + this.cornerType).getBytes(Key.CHARSET));
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The output keeps the source's dimensions, and width and height bound every shape drawn
        // below.
        Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        paint.setShader(new BitmapShader(bitmap, tileMode, tileMode));
        int diameter = this.diameter;
        int radius = this.radius;
        width -= 0;
        height -= 0;
        RectF rectF;
        // The ordinal of the corner type selects which corners get rounded.
        switch (this.cornerType.ordinal()) {
            // A single round rect over the whole bitmap rounds all four corners.
            case 0:
                rectF = new RectF(0.0f, 0.0f, (float) width, (float) height);
                canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
                break;
            // Only the top-left corner is rounded: a diameter-sized square sits in that corner,
            // and the left strip below it plus everything right of x = radius stay square.
            case 1:
                rectF = new RectF(0.0f, 0.0f, (float) diameter, (float) diameter);
                canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
                canvas.drawRect(new RectF(0.0f, (float) radius, (float) radius, (float) height), paint);
                canvas.drawRect(new RectF((float) radius, 0.0f, (float) width, (float) height), paint);
                break;
            // Only the top-right corner is rounded. The two rects fill everything except the arc
            // in that corner.
            case 2:
                rectF = new RectF(((float) width) - diameter, 0.0f, (float) width, (float) diameter);
                canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
                canvas.drawRect(new RectF(0.0f, 0.0f, ((float) width) - radius, (float) height), paint);
                canvas.drawRect(new RectF(((float) width) - radius, (float) radius, (float) width, (float) height), paint);
                break;
            // Only the bottom-left corner is rounded. The strip above it and the area right of x =
            // radius are square.
            case 3:
                rectF = new RectF(0.0f, ((float) height) - diameter, (float) diameter, (float) height);
                canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
                canvas.drawRect(new RectF(0.0f, 0.0f, (float) diameter, ((float) height) - radius), paint);
                canvas.drawRect(new RectF((float) radius, 0.0f, (float) width, (float) height), paint);
                break;
            // Only the bottom-right corner is rounded. The left area and the right strip above
            // that corner are square.
            case 4:
                rectF = new RectF(((float) width) - diameter, ((float) height) - diameter, (float) width, (float) height);
                canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
                canvas.drawRect(new RectF(0.0f, 0.0f, ((float) width) - radius, (float) height), paint);
                canvas.drawRect(new RectF(((float) width) - radius, 0.0f, (float) width, ((float) height) - radius), paint);
                break;
            // The top two corners are rounded by a band of height diameter across the top, and the
            // area from y = radius down is squared.
            case 5:
                rectF = new RectF(0.0f, 0.0f, (float) width, (float) diameter);
                canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
                canvas.drawRect(new RectF(0.0f, (float) radius, (float) width, (float) height), paint);
                break;
            // The bottom two corners are rounded by a band along the bottom, and the area above y
            // = height - radius is squared.
            case 6:
                rectF = new RectF(0.0f, ((float) height) - diameter, (float) width, (float) height);
                canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
                canvas.drawRect(new RectF(0.0f, 0.0f, (float) width, ((float) height) - radius), paint);
                break;
            // The left two corners are rounded by a band of width diameter at the left, and the
            // area from x = radius is squared.
            case 7:
                rectF = new RectF(0.0f, 0.0f, (float) diameter, (float) height);
                canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
                canvas.drawRect(new RectF((float) radius, 0.0f, (float) width, (float) height), paint);
                break;
            // The right two corners are rounded by a band at the right, and everything left of x =
            // width - radius is squared.
            case 8:
                rectF = new RectF(((float) width) - diameter, 0.0f, (float) width, (float) height);
                canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
                canvas.drawRect(new RectF(0.0f, 0.0f, ((float) width) - radius, (float) height), paint);
                break;
            // The bottom and right bands are rounded and a rect covers the top-left corner, so
            // every corner except the top-left is rounded.
            case 9:
                rectF = new RectF(0.0f, ((float) height) - diameter, (float) width, (float) height);
                canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
                canvas.drawRoundRect(new RectF(((float) width) - diameter, 0.0f, (float) width, (float) height), (float) radius, (float) radius, paint);
                canvas.drawRect(new RectF(0.0f, 0.0f, ((float) width) - radius, ((float) height) - radius), paint);
                break;
            // The left and bottom bands are rounded and the rect reaches the top-right corner, so
            // all corners except the top-right are rounded.
            case 10:
                rectF = new RectF(0.0f, 0.0f, (float) diameter, (float) height);
                canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
                canvas.drawRoundRect(new RectF(0.0f, ((float) height) - diameter, (float) width, (float) height), (float) radius, (float) radius, paint);
                canvas.drawRect(new RectF((float) radius, 0.0f, (float) width, ((float) height) - radius), paint);
                break;
            // The top and right bands are rounded and the rect reaches the bottom-left corner,
            // leaving only that corner square.
            case 11:
                rectF = new RectF(0.0f, 0.0f, (float) width, (float) diameter);
                canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
                canvas.drawRoundRect(new RectF(((float) width) - diameter, 0.0f, (float) width, (float) height), (float) radius, (float) radius, paint);
                canvas.drawRect(new RectF(0.0f, (float) radius, ((float) width) - radius, (float) height), paint);
                break;
            // The top and left bands are rounded and the rect from (radius, radius) squares only
            // the bottom-right corner.
            case 12:
                rectF = new RectF(0.0f, 0.0f, (float) width, (float) diameter);
                canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
                canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) diameter, (float) height), (float) radius, (float) radius, paint);
                canvas.drawRect(new RectF((float) radius, (float) radius, (float) width, (float) height), paint);
                break;
            // This is a diagonal: the top-left and bottom-right are rounded squares, while the two
            // rects square the top-right and bottom-left corners.
            case 13:
                rectF = new RectF(0.0f, 0.0f, (float) diameter, (float) diameter);
                canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
                canvas.drawRoundRect(new RectF(((float) width) - diameter, ((float) height) - diameter, (float) width, (float) height), (float) radius, (float) radius, paint);
                canvas.drawRect(new RectF(0.0f, (float) radius, ((float) width) - diameter, (float) height), paint);
                canvas.drawRect(new RectF((float) diameter, 0.0f, (float) width, ((float) height) - radius), paint);
                break;
            // This is the other diagonal: the top-right and bottom-left are rounded, and the two
            // rects square the top-left and bottom-right corners.
            case 14:
                rectF = new RectF(((float) width) - diameter, 0.0f, (float) width, (float) diameter);
                canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
                canvas.drawRoundRect(new RectF(0.0f, ((float) height) - diameter, (float) diameter, (float) height), (float) radius, (float) radius, paint);
                canvas.drawRect(new RectF(0.0f, 0.0f, ((float) width) - radius, ((float) height) - radius), paint);
                canvas.drawRect(new RectF((float) radius, (float) radius, (float) width, (float) height), paint);
                break;
            // Any ordinal above 14 rounds all four corners, the same as case 0.
            default:
                rectF = new RectF(0.0f, 0.0f, (float) width, (float) height);
                canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
                break;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RoundedTransformation) {
            RoundedTransformation roundedTransformation = (RoundedTransformation) obj;
            return roundedTransformation.radius == this.radius && roundedTransformation.diameter == this.diameter && roundedTransformation.cornerType == this.cornerType;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return KEY.hashCode() + (this.radius * 10000) + (this.diameter * 1000) + (this.cornerType.ordinal() * 10);
    }

    @Override
    public final String toString() {
        return "RoundedTransformation(radius=" + this.radius + ", margin=" + 0 + ", diameter=" + this.diameter + ", cornerType=" + this.cornerType.name() + ")";
    }
}
