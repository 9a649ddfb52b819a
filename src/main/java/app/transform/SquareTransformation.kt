/*
 * A Glide bitmap transformation that pads an image to a square instead of cropping it. transform
 * creates a new ARGB_8888 bitmap, paints it white and draws the source at its center.
 * updateDiskCacheKey writes only the class's simple name, so every instance produces the same
 * cache key.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class SquareTransformation : BitmapTransformation() {

    @JvmField
    val simpleName: String = SquareTransformation::class.java.simpleName

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(simpleName.toByteArray(Key.CHARSET))
    }

    // Centers the bitmap on a white square whose side is its longer edge.
    public override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        val paint = Paint()

        // The size comes only from the source, and outWidth, outHeight and pool are not read.
        // Equal sides take the else branch. For example, a 300x200 source gives a 300x300 output.
        val outBitmap: Bitmap = if (toTransform.width > toTransform.height) {
            Bitmap.createBitmap(
                toTransform.width,
                toTransform.width,
                Bitmap.Config.ARGB_8888
            )
        } else {
            Bitmap.createBitmap(
                toTransform.height,
                toTransform.height,
                Bitmap.Config.ARGB_8888
            )
        }

        val viewCanvas = Canvas(outBitmap)
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        viewCanvas.drawPaint(paint)
        // For 300x200, the offsets are (300-300)/2 = 0 and (300-200)/2 = 50, which leaves 50-pixel
        // white bands above and below.
        viewCanvas.drawBitmap(
            toTransform,
            (viewCanvas.width - toTransform.width) / 2f,
            (viewCanvas.height - toTransform.height) / 2f,
            paint
        )

        // A newly created bitmap is returned, and toTransform is not drawn on.
        return outBitmap
    }
}
