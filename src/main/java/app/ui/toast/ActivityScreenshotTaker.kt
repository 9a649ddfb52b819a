/*
 * Stores the latest Activity handed in and captures a bitmap from it on demand, returning a
 * fallback bitmap when no Activity is stored or capture yields nothing.
 */
package app.ui.toast

import app.compat.captureBackground
import android.app.Activity
import android.graphics.Bitmap
import bottomsheet2.BitmapDefaults
import ru.telvoro.core.infrastructure.screenshot.ScreenshotTaker

class ActivityScreenshotTaker : ScreenshotTaker {

    private var activity: Activity? = null

    override fun takeScreenshot(activity: Activity?) {
        this.activity = activity
    }

    override suspend fun takeScreenshotSuspend(): Bitmap {
        // A stored null, or no prior takeScreenshot call, skips capture entirely.
        val activity = activity ?: return BitmapDefaults.fallbackBitmap()
        return captureBackground(activity) ?: BitmapDefaults.fallbackBitmap()
    }
}
