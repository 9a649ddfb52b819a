/*
 * Implements Router by handing screen changes to GlobalNavigator and transient messages to
 * NotificationInteractor. Every method that shows something, and the one that starts
 * SolsaLinActivity, first clears all current notifications. Error, info and positive messages are
 * shown as top notifications that last SHOW_NOTIFICATION_TIME_MS.
 */
package app.router2

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import app.activity2.NavigationHelper
import app.dispatch9.CoroutinesDispatcherProvider
import app.error2.RmExceptionHandler
import app.intents.IntentExtras
import app.resources8.ViennaIconIds
import app.viewmodel5.AccountPositionAction
import app.viewmodel5.BelnoLorViewModel
import app.viewmodel5.SybeZaComponent2
import app.viewmodel5.QrFPScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification
import ru.telvoro.solsalin.presentation.model.RalneTroParams
import ru.telvoro.solsalin.presentation.navigation.Router
import ru.telvoro.solsalin.presentation.ui.activity.SolsaLinActivity
import kotlin.time.Duration.Companion.milliseconds

/**
 * appScope and coroutinesDispatcherProvider are used only by openUrl; appContext is used to build
 * the intent and resolve strings.
 */
internal class RouterImpl(
    private val navigator: GlobalNavigator,
    private val appContext: Context,
    private val notificationInteractor: NotificationInteractor,
    private val appScope: CoroutineScope,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider,
) : Router {

    override fun navigateBack() {
        navigator.navigateBack()
    }

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        // The handler is installed as the navigator's root handler.
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openSettings() {
        navigator.clearBackStack()
    }

    override fun openHome() {
        // Home, error and success screens all replace the current screen with the same true flag,
        // unlike openAccountList, which navigates forward.
        navigator.replaceWith(BelnoLorViewModel, true)
    }

    override fun openErrorScreen() {
        navigator.replaceWith(SybeZaComponent2, true)
    }

    override fun openSuccessScreen() {
        navigator.replaceWith(AccountPositionAction, true)
    }

    override fun openRalneTro(params: RalneTroParams) {
        notificationInteractor.clearAll()
        val intent = Intent(appContext, SolsaLinActivity::class.java)
        // The params travel under the literal key "ParamsArgKey", which the receiving activity
        // must read with the same key.
        IntentExtras.putArgument(intent, "ParamsArgKey" to params)
        NavigationHelper.startActivity(navigator, intent)
    }

    override fun openAccountList() {
        navigator.navigateTo(QrFPScreen)
    }

    /**
     * Shown with the Negative color scheme and a warning icon; showScreen differs only in using
     * the Info colors.
     */
    override fun showErrorMessage(@StringRes messageRes: Int) {
        notificationInteractor.clearAll()
        notificationInteractor.show(
            TopNotification(
                message = appContext.getString(messageRes),
                picture = Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring),
                colors = TopNotification.Colors.Negative,
                duration = Notification.Duration.Custom(SHOW_NOTIFICATION_TIME_MS),
            ),
        )
    }

    override fun showScreen(@StringRes messageRes: Int) {
        notificationInteractor.clearAll()
        notificationInteractor.show(
            TopNotification(
                message = appContext.getString(messageRes),
                picture = Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring),
                colors = TopNotification.Colors.Info,
                duration = Notification.Duration.Custom(SHOW_NOTIFICATION_TIME_MS),
            ),
        )
    }

    /**
     * Shows the given message as a Positive notification with a checkmark icon. The launched
     * coroutine runs on the default dispatcher under its own SupervisorJob, so a failure there
     * does not cancel appScope, and the empty handler discards its exceptions. The show call below
     * runs at once on the calling thread and does not wait for the 100 ms delay.
     */
    override fun openUrl(message: String) {
        notificationInteractor.clearAll()
        appScope.launch(
            coroutinesDispatcherProvider.defaultDispatcher + SupervisorJob() + RmExceptionHandler { },
        ) {
            delay(DELAY_BEFORE_OPEN_NOTIFICATION_MS.milliseconds)
        }
        notificationInteractor.show(
            TopNotification(
                message = message,
                picture = Notification.Picture.Resource(ViennaIconIds.vienna_icon_checkmark_ring),
                colors = TopNotification.Colors.Positive,
                duration = Notification.Duration.Custom(SHOW_NOTIFICATION_TIME_MS),
            ),
        )
    }

    companion object {
        /**
         * Converted to a Duration with .milliseconds before it is passed to delay.
         */
        private const val DELAY_BEFORE_OPEN_NOTIFICATION_MS = 100
        /**
         * The display time of three seconds shared by all three notification methods.
         */
        private const val SHOW_NOTIFICATION_TIME_MS = 3000L
    }
}
