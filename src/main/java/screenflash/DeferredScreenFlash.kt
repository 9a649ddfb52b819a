/*
 * Wraps an optional CameraX screen flash and keeps the caller's listener, which is invoked at most
 * once. That happens when the delegate reports completion, or at once when there is no delegate.
 * Cancelling forwards clear to the delegate only while a flash is pending.
 */
package screenflash

import androidx.camera.core.ImageCapture

internal class DeferredScreenFlash(
    private val delegate: ImageCapture.ScreenFlash?,
) : ImageCapture.ScreenFlash {

    private val lock = Any()
    private var listener: ImageCapture.ScreenFlashListener? = null
    private var isPending: Boolean = false

    override fun apply(
        durationMillis: Long,
        screenFlashListener: ImageCapture.ScreenFlashListener,
    ) {
        synchronized(lock) {
            isPending = true
            listener = screenFlashListener
        }
        // The delegate receives its own listener, so completion goes through completeScreenFlash
        // and the stored listener is cleared after use.
        val currentDelegate = delegate
        if (currentDelegate != null) {
            currentDelegate.apply(durationMillis, ImageCapture.ScreenFlashListener { completeScreenFlash() })
        } else {
            completeScreenFlash()
        }
    }

    fun cancel() {
        synchronized(lock) {
            if (isPending) {
                delegate?.clear()
            }
            isPending = false
        }
    }

    override fun clear() {
        cancel()
    }

    fun completeScreenFlash() {
        synchronized(lock) {
            // The call runs under the lock, and clearing the field right after it means a second
            // completion does nothing.
            listener?.onCompleted()
            listener = null
        }
    }
}
