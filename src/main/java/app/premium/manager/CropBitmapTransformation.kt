/*
 * A Glide transformation that cuts a fixed region from the top-left corner of each loaded bitmap
 * and ignores the output size Glide asks for.
 */
package app.premium.manager

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Cuts the top-left [targetWidth] x [cropSize] region out of the loaded bitmap.
 */
class CropBitmapTransformation(
    val cropSize: Int = 576
) : BitmapTransformation() {

    val targetWidth: Int = 800

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // no-op
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The source must be at least targetWidth wide and cropSize tall, or createBitmap throws;
        // with the defaults it needs 800 x 576 pixels.
        return Bitmap.createBitmap(toTransform, 0, 0, targetWidth, cropSize)
    }
}
