/*
 * Runs one of four stop-or-dispose cleanups, chosen by kind, when the lifecycle stops or the
 * effect leaves composition. Kind 0 disables a fragment owner's snackbar callback and deactivates
 * its store adapter. Kind 1 disables a flow state. Kind 2 stops a map view and then MapKit. Any
 * other value ends an active camera capture.
 */
package app.compose.host

import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import app.camera.CameraController
import app.camera.CapturingState
import app.camera.ReadyState
import callback.EnabledCallback
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.mapview.MapView
import effect.LifecycleEffectScope
import navigation2.NavigationCallbackAdapter

/**
 * Действие при остановке жизненного цикла или уходе из композиции;
 * [kind] выбирает, что именно останавливается.
 */
class AccountPositionAction(
    scope: LifecycleEffectScope,
    val target: Any,
    val kind: Int,
) : LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() {
        when (kind) {
            0 -> {
                // The target's type must match kind, or the cast throws ClassCastException.
                val owner = target as ComposeFragmentOwner
                (owner.snackbar as EnabledCallback).isEnabled = false
                (owner.store as NavigationCallbackAdapter).setActive(false)
            }
            1 -> (target as FlowState).updateEnabled(false)
            2 -> {
                (target as MapView).onStop()
                // The view stops before the shared MapKit instance.
                MapKitFactory.getInstance().onStop()
            }
            else -> {
                val camera = target as CameraController
                val state = camera.state
                // Захват кадров прекращается, камера переходит в состояние готовности
                if (state is CapturingState) {
                    state.session.close()
                    state.reader.close()
                    camera.state = ReadyState(state.device)
                }
            }
        }
    }
}
