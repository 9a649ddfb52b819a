/*
 * Suspend action whose behavior is chosen by id. Id 0 sets the torch of the CameraControl held in
 * the state to enabled. Any other id sets a Boolean state to true, but only when enabled is true.
 */
package app.ui.compose

import androidx.camera.core.CameraControl
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class TorchToggleSuspendLambda(
    private val enabled: Boolean,
    private val state: MutableState<*>,
    private val id: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            0 -> {
                // A null state value skips the torch call without error.
                val cameraControl = state.value as CameraControl?
                cameraControl?.enableTorch(enabled)
            }
            else -> {
                // When enabled is false the state is left unchanged, so this branch never writes
                // false.
                if (enabled) {
                    @Suppress("UNCHECKED_CAST")
                    (state as MutableState<Boolean>).value = true
                }
            }
        }
    }
}
