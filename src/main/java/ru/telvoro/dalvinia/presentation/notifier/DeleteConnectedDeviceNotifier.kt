package ru.telvoro.dalvinia.presentation.notifier

import kotlinx.coroutines.flow.Flow

/**
 * Tells the connected-devices screens that a device was deleted.
 */
interface DeleteConnectedDeviceNotifier {

    /** One message for each deletion signalled through [deleteDevice]. */
    val deleteState: Flow<String>

    /** Signals that a connected device was deleted. */
    suspend fun deleteDevice()
}
