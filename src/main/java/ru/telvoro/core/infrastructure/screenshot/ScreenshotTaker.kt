package ru.telvoro.core.infrastructure.screenshot

import android.app.Activity
import android.graphics.Bitmap

interface ScreenshotTaker {
    /**
     * The suspend form returns the bitmap; the activity form returns nothing and takes null when
     * the activity goes away.
     */
    suspend fun takeScreenshotSuspend(): Bitmap
    fun takeScreenshot(activity: Activity?)
}
