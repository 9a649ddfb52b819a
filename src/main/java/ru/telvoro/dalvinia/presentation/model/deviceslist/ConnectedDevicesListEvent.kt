/*
 * Lists the user actions on the connected-devices screen as CoreViewEvent subtypes; only the
 * delete click carries data, the device item it targets.
 */
package ru.telvoro.dalvinia.presentation.model.deviceslist

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.dalvinia.presentation.model.ConnectedDeviceModel

sealed class ConnectedDevicesListEvent: CoreViewEvent {

    data object OnBackClick: ConnectedDevicesListEvent()

    data class OnDeleteDeviceClick(val deviceItem: ConnectedDeviceModel): ConnectedDevicesListEvent()

    data object OnHowAddAccountClick: ConnectedDevicesListEvent()

    data object OnRetryClick: ConnectedDevicesListEvent()

}
