/*
 * Declares an entry point that hands out the calling feature's API, router, call status source,
 * and the Bluetooth headset, incoming-call service and proximity sensor managers. It builds a call
 * view model from an extension, device id and outgoing call id, and fills in the dependencies of
 * the two foreground services passed to it.
 */
package ru.telvoro.pelmenia.di

import ru.telvoro.pelmenia.PelmeNiaApi
import ru.telvoro.pelmenia.domain.CallStatusProvider
import ru.telvoro.pelmenia.infrastructure.bluetooth.BluetoothHeadsetManager
import ru.telvoro.pelmenia.infrastructure.proximity.sensor.ProximitySensorManager
import ru.telvoro.pelmenia.infrastructure.service.IncomingCallForegroundService
import ru.telvoro.pelmenia.infrastructure.service.IncomingCallServiceManager
import ru.telvoro.pelmenia.infrastructure.service.PelmeNiaForegroundService
import ru.telvoro.pelmenia.presentation.navigation.Router
import norbetix.PelmeNiaViewModel

public interface PelmeNiaComponent {

    public val api: PelmeNiaApi

    public val router: Router

    public val callStatusProvider: CallStatusProvider

    public val bluetoothHeadsetManager: BluetoothHeadsetManager

    public val incomingCallServiceManager: IncomingCallServiceManager

    public val proximitySensorManager: ProximitySensorManager

    /**
     * The three arguments carry the same names as fields of the push parameters.
     */
    public fun createCall(
        extension: String,
        deviceId: String,
        outgoingCallId: String
    ): PelmeNiaViewModel

    public fun injectForegroundService(service: PelmeNiaForegroundService)

    public fun injectIncomingCallService(service: IncomingCallForegroundService)
}
