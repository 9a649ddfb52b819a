/*
 * Routes lifecycle events to one of four behaviors picked by mode, reading its three constructor
 * values as different types per mode. Modes 0 and 1 run a scoped effect when the lifecycle is
 * resumed or started and keep its result in a shared Ref holder; mode 2 adds and removes a menu
 * provider around a target state; any other mode hides a visibility state and collapses a
 * collapsible state on stop. A wrong receiver fails with ClassCastException on the first event,
 * while the generic casts are unchecked and fail only when the value is used.
 */
package lifecycle.observer

import androidx.compose.runtime.MutableState
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import animation.CollapsibleState
import app.window.MenuProviderRegistry
import kotlin.jvm.internal.Ref
import ru.telvoro.melderix.presentation.model.MeldeRixVisibilityState

internal class LifecycleDispatchObserver(
    private val receiver: Any,
    private val stateHolder: Any,
    private val eventHandler: Any,
    private val mode: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        when (mode) {
            0 -> {
                val scope = receiver as ResumePauseEffectScope
                val resultHolder = stateHolder as Ref.ObjectRef<LifecyclePauseOrDisposeEffectResult?>
                val effect = eventHandler as (ResumePauseEffectScope) -> LifecyclePauseOrDisposeEffectResult?
                when (event) {
                    Lifecycle.Event.ON_RESUME -> resultHolder.element = effect(scope)
                    Lifecycle.Event.ON_PAUSE -> {
                        // Pause only drops the stored result; nothing is called on it.
                        resultHolder.element = null
                    }
                    else -> Unit
                }
            }

            1 -> {
                val scope = receiver as StartStopEffectScope
                val resultHolder = stateHolder as Ref.ObjectRef<LifecycleStopOrDisposeEffectResult?>
                val effect = eventHandler as (StartStopEffectScope) -> LifecycleStopOrDisposeEffectResult?
                when (event) {
                    Lifecycle.Event.ON_START -> resultHolder.element = effect(scope)
                    Lifecycle.Event.ON_STOP -> {
                        // The safe call skips the stop effect when the start effect returned null
                        // or no ON_START came; clearing afterwards keeps a later ON_STOP from
                        // running it twice.
                        resultHolder.element?.runStopOrDisposeEffect()
                        resultHolder.element = null
                    }
                    else -> Unit
                }
            }

            2 -> {
                val registry = receiver as MenuProviderRegistry
                val state = stateHolder as Lifecycle.State
                val provider = eventHandler as MenuProvider
                // Adds the provider when the lifecycle reaches the target state, removes it when it drops below.
                if (event == Lifecycle.Event.upTo(state)) {
                    registry.menuProviders.add(provider)
                    registry.invalidateMenuCallback.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    registry.removeMenuProvider(provider)
                } else if (event == Lifecycle.Event.downFrom(state)) {
                    registry.menuProviders.remove(provider)
                    registry.invalidateMenuCallback.run()
                }
            }

            else -> {
                val bridge = receiver as CollapsibleState
                val disposableEffectResult = stateHolder as () -> Unit
                val isVisible = eventHandler as MutableState<MeldeRixVisibilityState?>
                if (event == Lifecycle.Event.ON_STOP) {
                    isVisible.value = MeldeRixVisibilityState.HIDDEN
                    bridge.setExpanded(false)
                }
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The stored callback runs only on destroy, after an earlier stop has already
                    // hidden and collapsed.
                    disposableEffectResult.invoke()
                }
            }
        }
    }
}
