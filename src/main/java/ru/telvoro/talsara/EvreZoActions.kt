package ru.telvoro.talsara

import android.graphics.Bitmap
import app.coroutines.MultiCaseSuspendLambda
import app.order.repository.BitmapRecognitionContinuation

/**
 * Both read methods report through their callbacks and return Any? rather than a typed result.
 */
interface EvreZoActions {

    fun readSmartIdNfc(callback: MultiCaseSuspendLambda): Any?

    fun stopEvreZo()

    fun readSmartIdFromImage(bitmap: Bitmap, callback: BitmapRecognitionContinuation): Any?
}
