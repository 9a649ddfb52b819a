/*
 * Turns each deleteDevice call into a localized "device deleted" message for whoever is collecting
 * deleteState at that moment; both members share one private shared flow.
 */
package app.notifications2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.dalvinia.R
import ru.telvoro.dalvinia.presentation.notifier.DeleteConnectedDeviceNotifier

class DeleteConnectedDeviceNotifierImpl(
    private val resourceManager: ResourceManager,
) : DeleteConnectedDeviceNotifier {

    /**
     * Has no replay and no buffer, so a signal emitted while nobody collects is lost, and emit
     * suspends until the current collectors take it.
     */
    private val _deleteState = MutableSharedFlow<Unit>()

    // A new flow on every access, turning each deletion signal into a message.
    override val deleteState: Flow<String>
        get() = _deleteState.asSharedFlow().map {
            // The string is looked up again for every signal, at collection time.
            resourceManager.getString(R.string.evlaren_connected_device_deleted)
        }

    override suspend fun deleteDevice() {
        _deleteState.emit(Unit)
    }
}
