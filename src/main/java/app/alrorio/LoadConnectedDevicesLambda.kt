/*
 * Forces a device sync for the account, maps the devices to models and publishes them as the
 * list's Data state.
 */
package app.alrorio

import ru.telvoro.dalvinia.presentation.model.deviceslist.ConnectedDevicesListState

private suspend fun loadConnectedDevices(vm: ConnectedDevicesListViewModel) {
    val models = vm.devicesRepository.syncDevices(cba = vm.account.cba, forceSync = true).let { devices ->
        vm.deviceItemMapper.map(devices)
    }
    val data = ConnectedDevicesListState.Data(vm.accountModel, models, null)
    vm.updateState(data)
}
