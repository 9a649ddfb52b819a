package permission4

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import permissions.PlatformMarker
import permissions.PlatformSingleton

class PermissionResultCallback(
    private val owner: PermissionRequester,
    private val continuation: CancellableContinuation<PlatformMarker>
) : (PlatformMarker) -> Unit {
    /**
     * Resumes the suspended request with the platform's marker whether or not access was granted;
     * a second resume would throw.
     */
    override fun invoke(result: PlatformMarker) {
        val isGranted = (result == PlatformSingleton.instance)
        continuation.resume(result)
    }
}
