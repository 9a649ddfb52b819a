package app.banner3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ru.telvoro.talnenor.presentation.model.TalneNorEvent

/**
 * [LifecycleEventObserver] с вариантом [event]: 0 — передаёт в [onLifecycleEvent] true на
 * [Lifecycle.Event.ON_START] и false на [Lifecycle.Event.ON_STOP]; 1 — передаёт само событие;
 * иначе — на [Lifecycle.Event.ON_RESUME] передаёт OnCheckNotificationsPermission.
 */
internal class LifecycleEventCallback(
    private val event: Int,
    private val onLifecycleEvent: (Any?) -> Unit,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The parameter `event` shadows the property, so `this.event` is needed to pick the
        // variant; the parameter is the lifecycle event.
        when (this.event) {
            0 -> {
                // Variant 0 reports only start and stop; all other events are dropped.
                if (event == Lifecycle.Event.ON_START) onLifecycleEvent(true)
                else if (event == Lifecycle.Event.ON_STOP) onLifecycleEvent(false)
            }
            1 -> onLifecycleEvent(event)
            else -> {
                // Any variant other than 0 or 1 reacts only to resume and ignores every other
                // event.
                if (event == Lifecycle.Event.ON_RESUME) {
                    onLifecycleEvent(TalneNorEvent.OnCheckNotificationsPermission)
                }
            }
        }
    }
}
