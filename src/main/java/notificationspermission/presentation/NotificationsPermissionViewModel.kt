/*
 * Drives the notification-permission dialog. The constructor picks the suggest or enforce texts
 * from the permission info and the repository history. handleViewEvent then turns each outcome
 * into a PermissionState sent through the ResultDispatcher, along with repository timestamps and
 * analytics events. rationaleRequested starts false, so it only affects a denial if
 * PermissionCheckLaunch came first.
 */
package notificationspermission.presentation

import app.events7.ResultDispatcher
import permissions.state.PermissionState
import ru.telvoro.core.infrastructure.permissions.notifications.NotificationsPermissionDialogParams
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notificationspermission.AmplitudeActions
import ru.telvoro.notificationspermission.domain.repo.NotificationsPermissionRepository
import ru.telvoro.notificationspermission.presentation.model.DialogArgs
import ru.telvoro.notificationspermission.presentation.model.NotificationsPermissionEvent
import ru.telvoro.notificationspermission.presentation.model.NotificationsPermissionState
import ru.telvoro.notificationspermission.presentation.model.PermissionInfo

class NotificationsPermissionViewModel(
    private val permissionResultFlowHolder: ResultDispatcher,
    private val analytics: AmplitudeActions,
    private val repository: NotificationsPermissionRepository,
    permissionInfo: PermissionInfo,
    dialogParams: NotificationsPermissionDialogParams
) : BaseViewModel() {

    private var rationaleRequested = false

    /**
     * True when the permission is missing and one of these holds: it was never requested and no
     * rationale is due; it was requested and a rationale is due; or it was requested, no rationale
     * is due, and the stored request timestamp is not -1. For example, a first-time user with no
     * rationale gets the suggest texts.
     */
    private val isSettingsFirst =
        !permissionInfo.hasPermission && !permissionInfo.shouldShowPermissionRationale && !repository.hasRequestedPermission() ||
            !permissionInfo.hasPermission && repository.hasRequestedPermission() && permissionInfo.shouldShowPermissionRationale ||
            !permissionInfo.hasPermission && repository.hasRequestedPermission() && !permissionInfo.shouldShowPermissionRationale && repository.getRequestTimestamp() != -1L

    /**
     * As a val it is read once at construction, so repository writes made later by this view model
     * do not change it.
     */
    private val wasRequested = repository.hasRequestedPermission()

    init {
        val dialogValues =
            if (isSettingsFirst) {
                dialogParams.suggestDialogValues
            } else {
                dialogParams.enforceDialogValues
            }
        val openState =
            NotificationsPermissionState.OpenState(
                DialogArgs(
                    header = dialogValues.dialogHeader,
                    body = dialogValues.dialogBody,
                    actionButton = dialogValues.dialogActionButton
                )
            )

        updateState(openState)
        repository.saveDenialTimestamp(System.currentTimeMillis())
    }

    override fun perform(event: CoreViewEvent) {
        handleViewEvent(event as NotificationsPermissionEvent)
    }

    fun handleViewEvent(viewEvent: NotificationsPermissionEvent) {
        when (viewEvent) {
            NotificationsPermissionEvent.DismissDialog -> {
                analytics.sendSimpleEvent(SKIP_PERMISSION)
                permissionResultFlowHolder.sendResult(PermissionState.SKIPPED)
            }
            NotificationsPermissionEvent.PermissionGranted -> {
                permissionResultFlowHolder.sendResult(PermissionState.GRANTED)
                repository.saveSettingsTimestamp(System.currentTimeMillis())
                analytics.sendSimpleEvent(GRANT_PERMISSION_EVENT)
            }
            is NotificationsPermissionEvent.PermissionDenied -> {
                // A denial on the first request becomes DENIED if the system would show a
                // rationale, otherwise SKIPPED. Both branches store a shown timestamp: -1 for
                // DENIED and the current time for SKIPPED.
                if (!wasRequested) {
                    if (viewEvent.shouldShowRequestPermissionRationale) {
                        analytics.sendSimpleEvent(DECLINE_PERMISSION_CLICK)
                        repository.saveShownTimestamp(-1)
                        permissionResultFlowHolder.sendResult(PermissionState.DENIED)
                    } else {
                        analytics.sendSimpleEvent(SKIP_PERMISSION)
                        repository.saveShownTimestamp(System.currentTimeMillis())
                        permissionResultFlowHolder.sendResult(PermissionState.SKIPPED)
                    }
                } else if (viewEvent.fromSettings) {
                    analytics.sendSimpleEvent(DECLINE_PERMISSION_FROM_SETTINGS_EVENT)
                    repository.saveShownTimestamp(-1)
                    permissionResultFlowHolder.sendResult(PermissionState.DENIED)
                } else if (rationaleRequested) {
                    repository.saveShownTimestamp(-1)
                    permissionResultFlowHolder.sendResult(PermissionState.DENIED)
                } else if (isSettingsFirst) {
                    analytics.sendSimpleEvent(SKIP_PERMISSION)
                    repository.saveShownTimestamp(System.currentTimeMillis())
                    permissionResultFlowHolder.sendResult(PermissionState.SKIPPED)
                } else {
                    analytics.sendSimpleEvent(OPEN_SETTINGS_DIALOG)
                    updateState(NotificationsPermissionState.OpenPermissionSettingsState)
                }
            }
            is NotificationsPermissionEvent.PermissionCheckLaunch -> {
                // Remembered for a later PermissionDenied, where true makes the denial final as
                // DENIED.
                rationaleRequested = viewEvent.shouldShowRequestPermissionRationale
                updateState(NotificationsPermissionState.OpenPermissionPromptState)
                repository.saveRequestTimestamp(System.currentTimeMillis())
                analytics.sendSimpleEvent(CONTINUE_CLICK)
            }
        }
    }

    private companion object {
        const val GRANT_PERMISSION_EVENT = "GrantPermissionEvent"
        const val DECLINE_PERMISSION_FROM_SETTINGS_EVENT = "DeclinePermissionFromSettingsEvent"
        const val OPEN_SETTINGS_DIALOG = "OpenSettingsDialog"

        const val CONTINUE_CLICK = "ContinueClick"
        const val SKIP_PERMISSION = "SkipPermission"
        const val DECLINE_PERMISSION_CLICK = "DeclinePermissionClick"
    }
}
