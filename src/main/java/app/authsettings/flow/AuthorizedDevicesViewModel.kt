/*
 * Runs the authorized-devices screen: perform casts each view event, and handleViewEvent routes it
 * to navigation, a reload through LoadAuthorizedDevicesAction, or a deferred removal. Removal
 * takes two steps. Confirming hides the device and keeps it as pendingDevice, and
 * interactor.remove runs later in appScope, on ConfirmRemoveClick, on the next confirmation, or in
 * onCleared. PendingDeviceConfirmed instead shows the device again and drops it without calling
 * the interactor. A failed removal makes the device visible again, and a successful one filters it
 * out of the list.
 */
package app.authsettings.flow

import app.account.events.BackClick
import app.account.events.CloseClick
import app.account.events.ConfirmRemoveClick
import app.account.events.ConfirmRemoveDeviceClick
import app.account.events.PendingDeviceConfirmed
import app.account.events.RefreshClick
import app.account.events.RemoveDeviceClick
import app.account.events.TaxEvent
import app.auth.state.AuthorizedDevicesViewState
import app.delegate.TaggedDelegate
import app.error2.RmExceptionHandler
import authsettings.mapper.AuthorizedDeviceMapper
import authsettings.routing.AuthSettingsRouter
import app.navigation.routes.AuthorizedDeviceRemovalConfirmationBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.authsettings.infrastructure.analytics.AnalyticsEventHandler
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class AuthorizedDevicesViewModel(
    private val router: AuthSettingsRouter,
    val interactor: TaggedDelegate,
    val mapper: AuthorizedDeviceMapper,
    private val resourceManager: ResourceManager,
    private val appScope: CoroutineScope,
    internal val crashlytics: Crashlytics,
    private val analyticsEventHandler: AnalyticsEventHandler,
) : BaseViewModel<AuthorizedDevicesViewState, CoreViewEvent>(
    AuthorizedDevicesViewState(emptyList(), null, null, true, false),
) {
    init {
        analyticsEventHandler.onAuthorizedDeviceListView()
    }

    fun handleViewEvent(viewEvent: TaxEvent) {
        when (viewEvent) {
            CloseClick -> router.navigateBack()
            // Failures are recorded and showLoader is cleared, so a failed reload does not leave
            // the loader showing.
            RefreshClick -> launchCoroutine({ error ->
                crashlytics.recordException(error)
                updateState { it.copy(showLoader = false) }
            }) { LoadAuthorizedDevicesAction(this@AuthorizedDevicesViewModel).invoke() }
            BackClick -> router.navigateBack()
            is RemoveDeviceClick -> router.navigator.navigateTo(
                AuthorizedDeviceRemovalConfirmationBottomSheet(viewEvent.deviceId, viewEvent.deviceName),
                false,
            )
            is ConfirmRemoveDeviceClick -> onRemoveConfirmationClicked(viewEvent.deviceId)
            ConfirmRemoveClick -> removeSelectedDevice()
            PendingDeviceConfirmed -> {
                // With nothing pending the event is ignored, so a repeated event does nothing.
                val device = stateData.pendingDevice ?: return
                updateState { it.withDeviceVisible(device.deviceId, true) }
                updateState { it.copy(pendingDevice = null) }
            }
        }
    }

    private fun removeSelectedDevice() {
        val pendingDevice = stateData.pendingDevice ?: return
        val deviceId = pendingDevice.deviceId

        // Cleared before launching, so a later call, such as the one from onCleared, finds no
        // pending device and does not remove it twice.
        updateState { it.copy(pendingDevice = null) }
        // Runs in the application scope so the removal survives the screen being closed.
        appScope.launch(
            RmExceptionHandler { updateState { state -> state.withDeviceVisible(deviceId, true) } },
        ) {
            // On failure the handler above shows the device again; only after remove returns is
            // the device taken out of the list.
            interactor.remove(deviceId)
            updateState { state -> state.copy(list = state.list.filterNot { it.deviceId == deviceId }) }
        }
    }

    private fun onRemoveConfirmationClicked(deviceId: String) {
        router.navigateBack()
        // A device that is still pending is removed first, so at most one waits at a time:
        // confirming A and then B removes A and makes B pending.
        if (stateData.pendingDevice != null) removeSelectedDevice()
        // An unknown id hides nothing, but the analytics delete event below still fires.
        val device = stateData.list.find { it.deviceId == deviceId }
        if (device != null) {
            updateState { it.copy(pendingDevice = device) }
            updateState { it.withDeviceVisible(device.deviceId, false) }
        }
        analyticsEventHandler.onAuthorizedDeviceDelete()
    }

    override fun onCleared() {
        // Commits a pending removal, so leaving the screen counts as accepting it.
        stateData.pendingDevice?.let { removeSelectedDevice() }
        super.onCleared()
    }

    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as TaxEvent)
    }
}
