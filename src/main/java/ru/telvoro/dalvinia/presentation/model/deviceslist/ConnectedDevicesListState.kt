package ru.telvoro.dalvinia.presentation.model.deviceslist

import androidx.compose.runtime.Immutable

import collections.StableList

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.dalvinia.presentation.model.AccountModel
import ru.telvoro.dalvinia.presentation.model.ConnectedDeviceModel

@Immutable
sealed interface ConnectedDevicesListState : CoreViewState {

    @Immutable
    data object Loading : ConnectedDevicesListState

    /**
     * Unlike ConnectAccountToEvlaRenState.Error, this carries no message or retry flag.
     */
    @Immutable
    data object Error : ConnectedDevicesListState

    @Immutable
    data class Data(
        val account: AccountModel,
        // value-class wrapper around the list of devices
        val devices: StableList<ConnectedDeviceModel>
    ) : ConnectedDevicesListState

}
