/*
 * Pushes a stored offset to OffsetUpdater whenever the observed component resumes. On pause, it
 * resets the offset, but only for the OVERRIDDEN type.
 */
package notification2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ru.telvoro.notification.domain.entity.OffsetType
import ru.telvoro.notification.domain.offset.OffsetUpdater

/**
 * Наблюдатель за жизненным циклом компонента, обновляющий отступы в зависимости от видимости.
 */
internal class OffsetUpdateObserver(
    state: MutableState<Int?>,
    private val type: OffsetType,
    private val offsetUpdater: OffsetUpdater
) : LifecycleEventObserver {

    /**
     * Reading through State means each event sees the latest value, not a copy taken at
     * construction.
     */
    private val valueState: State<Int?> = state // Значение, передаваемое в обновление отступа

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // A null value means there is no offset yet, so that resume sends nothing.
                valueState.value?.let {
                    offsetUpdater.updateOffset(type, it)
                }
                Unit
            }
            // All other offset types keep their last value after a pause.
            Lifecycle.Event.ON_PAUSE -> if (type == OffsetType.OVERRIDDEN) offsetUpdater.resetOffset()
            else -> Unit
        }
    }
}
