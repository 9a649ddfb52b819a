package app.authsettings.flow

import ru.telvoro.authsettings.presentation.model.AuthorizedDeviceModel

// Loads the authorized devices and moves the active one out of the list into its own state field.
class LoadAuthorizedDevicesAction(private val viewModel: AuthorizedDevicesViewModel) {
    suspend operator fun invoke() {
        viewModel.updateState { it.copy(isLoading = true) }
        val sorted = viewModel.interactor.loadSortedItems()
        val mappedList = sorted.map { viewModel.mapper.map(it) as AuthorizedDeviceModel }.toMutableList()
        // Only the first active device is moved out. With none active, the index is -1,
        // currentDevice stays null and every device remains listed.
        val removeIndex = mappedList.indexOfFirst { it.isActive }
        val active =
            if (removeIndex != -1) mappedList.removeAt(removeIndex)
            else null
        viewModel.updateState { it.copy(deviceList = mappedList, currentDevice = active, isLoading = false) }
    }
}
