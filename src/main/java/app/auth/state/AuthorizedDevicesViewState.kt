/*
 * Immutable state of the authorized devices screen: the listed devices, optional pending and
 * current devices, plus loading and error flags.
 */
package app.auth.state

import ru.telvoro.authsettings.presentation.model.AuthorizedDeviceModel
import ru.telvoro.core.mvvm.CoreViewState

data class AuthorizedDevicesViewState(
    val deviceList: List<AuthorizedDeviceModel>,
    val pendingDevice: AuthorizedDeviceModel?,
    val currentDevice: AuthorizedDeviceModel?,
    val isLoading: Boolean,
    val isError: Boolean,
) : CoreViewState
