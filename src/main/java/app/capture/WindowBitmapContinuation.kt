/*
 * Keeps the state of a suspended WindowUtils.captureBitmap call, holding the window, size, bitmap,
 * flag and pending values in fields across the suspension. When resumed, invokeSuspend stores the
 * Result object and flags label. It then calls captureBitmap again with null, false and this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.capture

import android.graphics.Bitmap
import android.view.Window
import app.compat.WindowUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class WindowBitmapContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField
    var pendingValue: Any? = null
    @JvmField
    var pendingReceiver: Any? = null
    @JvmField
    var pendingTarget: Any? = null
    @JvmField
    var bitmap: Bitmap? = null
    @JvmField
    var window: Window? = null
    @JvmField
    var enabled: Boolean = false
    @JvmField
    var width: Int = 0
    @JvmField
    var height: Int = 0
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Старший бит метки отмечает возобновление после приостановки
        label = label or Int.MIN_VALUE
        return WindowUtils.captureBitmap(null, false, this)
    }
}
