/*
 * Resumes the waiting coroutine successfully with whatever PlatformMarker it receives, passing it
 * through unchanged.
 */
package app.coroutine.callback

import kotlinx.coroutines.CancellableContinuation
import permissions.PlatformMarker

class ResumeWithResultCallback(private val continuation2: CancellableContinuation<PlatformMarker>) :
    (PlatformMarker) -> Unit {

    override fun invoke(p1: PlatformMarker) {
        continuation2.resumeWith(Result.success(p1))
    }

}
