/*
 * Removes a connected device for the view model's account and updates the list screen. The
 * repository call runs first, then the local list is rebuilt without the device. The screen then
 * shows the shorter list or, when no devices remain, notifies and returns to main.
 */
package app.alrorio

import app.evlaren.di2.BankStrings
import ru.telvoro.dalvinia.presentation.model.ConnectedDeviceModel
import ru.telvoro.dalvinia.presentation.model.deviceslist.ConnectedDevicesListState

private suspend fun deleteConnectedDevice(
    vm: ConnectedDevicesListViewModel,
    model: ConnectedDeviceModel,
    deviceModels: List<ConnectedDeviceModel>
) {
    with(vm) {
        with(router) {
            with(account.cba) {
                devicesRepository.registerDevice(cba = this, tokenRef = model.tokenRef, walletId = model.walletId)
                // Drops every entry equal to model; for example, three devices minus one leaves
                // two, which keeps the Data branch.
                val updatedModels = mutableListOf<ConnectedDeviceModel>().apply {
                    deviceModels.forEach {
                        if (it != model) add(it)
                    }
                }
                if (updatedModels.isNotEmpty()) {
                    openTransfer(resourceManager.getString(BankStrings.dalvinia_evlaren_success_delete_message))
                    val data = ConnectedDevicesListState.Data(accountModel, updatedModels, null)
                    updateState(data)
                } else {
                    deleteDeviceNotifier.deleteDevice()
                    openMain()
                }
            }
        }
    }
}
