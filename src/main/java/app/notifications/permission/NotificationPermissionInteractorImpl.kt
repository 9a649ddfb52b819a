/*
 * Gates notification-permission dialogs on the counters in NotificationPermissionPreferences and
 * on the dialog state from NotificationPermissionActions. requestPermission runs a caller action
 * in one of two ways: at once if a denial is on record, or after a granted result from a
 * suggest/enforce dialog pair built from chat strings. checkPermission decides whether the
 * home-screen dialog pair may appear, clears the counters before showing it, and reports whether
 * it was shown. Both methods switch to Dispatchers.Main for their whole body.
 */
package app.notifications.permission

import app.popups.PopupsResIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import ru.telvoro.core.infrastructure.permissions.notifications.NotificationsPermissionDialogParams
import ru.telvoro.core.infrastructure.permissions.notifications.NotificationsPermissionDialogs
import ru.telvoro.core.infrastructure.preferences.NotificationPermissionPreferences
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.popups.NotificationPermissionActions
import ru.telvoro.popups.domain.interactor.NotificationPermissionInteractor

class NotificationPermissionInteractorImpl(
    private val notificationPermissionPreferences: NotificationPermissionPreferences,
    private val notificationPermissionActions: NotificationPermissionActions,
    private val resourceManager: ResourceManager
) : NotificationPermissionInteractor {

    override suspend fun requestPermission(action: suspend () -> Unit) = withContext(Dispatchers.Main) {
        // Any earlier denial skips the dialog: with a denied count of 1 the action runs at once,
        // and nothing is observed or marked as shown.
        if (notificationPermissionPreferences.getDeniedCount() >= 1) {
            action()
            return@withContext
        }

        val suggestDialog = NotificationsPermissionDialogParams.DialogValues(
            dialogHeader = resourceManager.getString(PopupsResIds.popups_chat_notification_permission_suggest_header),
            dialogBody = resourceManager.getString(PopupsResIds.popups_chat_notification_permission_suggest_body),
            dialogActionButton = resourceManager.getString(PopupsResIds.popups_chat_notification_permission_suggest_button)
        )

        val enforceDialog = NotificationsPermissionDialogParams.DialogValues(
            dialogHeader = resourceManager.getString(PopupsResIds.popups_chat_notification_permission_enforce_header),
            dialogBody = resourceManager.getString(PopupsResIds.popups_chat_notification_permission_enforce_body),
            dialogActionButton = resourceManager.getString(PopupsResIds.popups_chat_notification_permission_enforce_button)
        )

        val navigatorParams = NotificationsPermissionDialogs.createParams(suggestDialog, enforceDialog)
        // Every emitted result is counted as one more showing of the request. The action runs once
        // per granted emission, and this suspends until the flow completes.
        notificationPermissionActions.observePermissionDialog(navigatorParams)
            .collect { isGranted ->
                notificationPermissionPreferences.markRequestShown()
                // Only a true result runs the action; a false or null result still counts as a
                // showing through markRequestShown above.
                if (isGranted == true) action()
            }
    }

    override suspend fun checkPermission(): Boolean = withContext(Dispatchers.Main) {
        // A dialog already on screen yields false without reading or changing any counter.
        if (notificationPermissionActions.isPermissionDialogShown()) return@withContext false

        val hasDenied = notificationPermissionPreferences.getDeniedCount() > 0
        // Exactly 2 grants are required; a count of 1 or 3 is treated the same as not granted.
        val hasGrantedAll = notificationPermissionPreferences.getGrantedCount() == 2
        // A value of -1 makes hasTwoWeeksElapsed false whatever the clock says.
        val lastShownTime = notificationPermissionActions.getLastShownTimeMillis()
        // 14 days since the dialog was last shown
        val hasTwoWeeksElapsed = lastShownTime != -1L &&
                System.currentTimeMillis() - lastShownTime >= 1_209_600_000L

        // With no denial and 2 grants the dialog shows at once. With 1 denial and a last showing
        // 15 days ago (1_296_000_000 ms, above 1_209_600_000) it also shows. With 1 denial shown 3
        // days ago it returns false.
        if ((hasDenied || !hasGrantedAll) && !hasTwoWeeksElapsed) return@withContext false

        val suggestDialog = NotificationsPermissionDialogParams.DialogValues(
            dialogHeader = resourceManager.getString(PopupsResIds.popups_home_notification_permission_suggest_header),
            dialogBody = resourceManager.getString(PopupsResIds.popups_home_notification_permission_suggest_body),
            dialogActionButton = resourceManager.getString(PopupsResIds.popups_home_notification_permission_suggest_button)
        )

        val enforceDialog = NotificationsPermissionDialogParams.DialogValues(
            dialogHeader = resourceManager.getString(PopupsResIds.popups_home_notification_permission_enforce_header),
            dialogBody = resourceManager.getString(PopupsResIds.popups_home_notification_permission_enforce_body),
            dialogActionButton = resourceManager.getString(PopupsResIds.popups_home_notification_permission_enforce_button)
        )

        val navParams = NotificationsPermissionDialogs.createParams(suggestDialog, enforceDialog)
        // The counters are cleared before observing, so the reset has already happened even if
        // collecting is cancelled or throws.
        notificationPermissionPreferences.resetCounters()
        // Emitted values are discarded, so true means the dialog flow was observed to completion,
        // not that permission was granted.
        notificationPermissionActions.observePermissionDialog(navParams).collect()
        true
    }
}
