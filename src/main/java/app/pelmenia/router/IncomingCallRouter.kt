/*
 * Opens the incoming-call flow from string parameters. Requests whose device check fails are
 * dropped. When notifications are enabled the call service starts directly; otherwise a
 * suggest/enforce permission dialog is shown, and the call starts only if its first result is a
 * grant. The hosting PelmeNiaActivity is held through a weak reference set by setupNavigation.
 * Screen changes, error messages and the settings shortcut all go through GlobalNavigator, and
 * dialog waits run in a router-owned main-dispatcher scope, so navigateWithParams returns without
 * waiting.
 */
package app.pelmenia.router

import android.content.Context
import android.content.Intent
import app.error2.RmExceptionHandler
import app.intents.addExtra
import app.braritix.PelmeNiaStrings
import app.logging2.LoggerHolder
import app.util.ext.GeneralUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.core.infrastructure.permissions.notifications.NotificationsPermissionDialogParams
import ru.telvoro.core.infrastructure.permissions.notifications.NotificationsPermissionDialogs
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.pelmenia.NotificationPermissionActions
import ru.telvoro.pelmenia.data.IncomingCallDeviceValidator
import ru.telvoro.pelmenia.infrastructure.service.IncomingCallServiceManager
import ru.telvoro.pelmenia.presentation.navigation.Router
import ru.telvoro.pelmenia.presentation.navigation.RouterHandler
import ru.telvoro.pelmenia.presentation.ui.activity.PelmeNiaActivity

internal class IncomingCallRouter(
    private val navigator: GlobalNavigator,
    internal val context: Context,
    private val resourceManager: ResourceManager,
    private val incomingCallManager: IncomingCallServiceManager,
    private val notificationPermissionActions: NotificationPermissionActions,
    private val deviceValidator: IncomingCallDeviceValidator,
) : Router {

    /**
     * Created with the router and not linked to the activity lifecycle; every dialog wait launched
     * here runs on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Starts empty, so navigateBack does nothing until setupNavigation has run; the weak hold also
     * does not keep the activity alive.
     */
    private var routerHandler: WeakReference<RouterHandler> = WeakReference(null)

    override fun setupNavigation(routerHandler: PelmeNiaActivity) {
        this.routerHandler = WeakReference(routerHandler)
        navigator.setRootHandler(routerHandler, true)
    }

    override fun navigateWithParams(params: Map<String, String>, withPopAll: Boolean) {
        // A failed check only logs; no dialog, service change or navigation follows.
        if (!deviceValidator.isValidDevice(params)) {
            LoggerHolder.logError("Invalid device for IncomingCallActivity")
            return
        }

        if (notificationPermissionActions.isNotificationsEnabled()) {
            incomingCallManager.run {
                // The running service is stopped before the new call starts, the same pairing used
                // after a granted dialog.
                stopService()
                startIncomingCall(params, withPopAll)
            }
            return
        }

        // Notifications are disabled: ask for the permission before starting the call
        val suggestDialog = NotificationsPermissionDialogParams.DialogValues(
            dialogHeader = resourceManager.getString(PelmeNiaStrings.pelmenia_permission_suggest_header),
            dialogBody = resourceManager.getString(PelmeNiaStrings.pelmenia_permission_suggest_body),
            dialogActionButton = resourceManager.getString(PelmeNiaStrings.pelmenia_permission_suggest_button)
        )

        val enforceDialog = NotificationsPermissionDialogParams.DialogValues(
            dialogHeader = resourceManager.getString(PelmeNiaStrings.pelmenia_permission_enforce_header),
            dialogBody = resourceManager.getString(PelmeNiaStrings.pelmenia_permission_enforce_body),
            dialogActionButton = resourceManager.getString(PelmeNiaStrings.pelmenia_permission_enforce_button)
        )

        val dialogParams = NotificationsPermissionDialogs.build(suggestDialog, enforceDialog)
        // The SupervisorJob passed here becomes this coroutine's parent in place of the scope's
        // job, and RmExceptionHandler receives any exception the wait throws.
        scope.launch(SupervisorJob() + RmExceptionHandler {}) {
            // first() reads only the first result: false leaves the call unstarted, a later grant
            // is never seen, and an empty flow throws NoSuchElementException into the handler.
            if (notificationPermissionActions.observePermissionDialog(dialogParams).first()) {
                incomingCallManager.run {
                    stopService()
                    startIncomingCall(params, withPopAll)
                }
            }
        }
    }

    override fun navigateBack() {
        routerHandler.get()?.finish()
    }

    override fun closeScreen() {
        // Closing relaunches PelmeNiaActivity with a null source rather than finishing the
        // held activity.
        navigateToCall(null)
    }

    override fun showToast(messageResId: Int) {
        // The message goes to navigator.showMessage, built with error() and with no action
        // attached, unlike navigateToDestination.
        val messageBundle = MessageBundle.Builder
            .error()
            .setMessageResId(messageResId)
            .build()

        navigator.showMessage(messageBundle)
    }

    override fun navigateToDestination(messageResId: Int) {
        val messageBundle = MessageBundle.Builder
            .error()
            .setMessageResId(messageResId)
            .setAction(resourceManager.getString(PelmeNiaStrings.pelmenia_settings)) {
                // The action's label comes from pelmenia_settings; tapping it calls
                // openNotificationSettings with the router's context.
                GeneralUtils.openNotificationSettings(context)
            }
            .build()

        navigator.showMessage(messageBundle)
    }

    override fun navigateToCall(source: PelmeNiaSource?) {
        // Only an OUTGOING source stops the call service; other sources and null leave it running.
        if (source == PelmeNiaSource.OUTGOING) {
            incomingCallManager.stopService()
        }
        val intent = Intent(context, PelmeNiaActivity::class.java).apply {
            // A null source stores a null value under internet_call_source, which is what
            // closeScreen sends.
            addExtra("internet_call_source" to source?.value)
        }
        navigator.startNavigation(intent = intent)
    }
}
