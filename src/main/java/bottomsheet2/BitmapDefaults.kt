package bottomsheet2

import android.graphics.Bitmap

/**
 * The bitmap used when no screenshot can be taken: a single transparent pixel, so callers that
 * always expect a bitmap get one.
 */
object BitmapDefaults {
    fun fallbackBitmap(): Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
}
