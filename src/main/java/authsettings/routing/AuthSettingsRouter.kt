/*
 * Routes the auth-settings screen's navigation and user messages. Activity starts and screen
 * changes go through the GlobalNavigator, and messages go to a NotificationInteractor. Methods
 * that take a string id resolve it through the ResourceManager first, so showMessageById ends in
 * the same plain notification as showMessage, while showSuccessMessage uses a top notification. No
 * method keeps state between calls.
 */
package authsettings.routing

import android.content.Context
import android.content.Intent

import authstart.StartScreen

import app.intents.IntentExtras

import kotlin.text.g_2

import navigatorintents.NavigatorIntents

import notificationextensions.NotificationInteractorExtensions

import ru.telvoro.authsettings.RenraRiaActions
import ru.telvoro.authsettings.SsoActions
import ru.telvoro.authsettings.presentation.navigation.Router
import ru.telvoro.authsettings.presentation.ui.activity.AuthSettingsActivity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification

import app.resources8.ViennaIconIds

class AuthSettingsRouter(
    private val context: Context,
    internal val navigator: GlobalNavigator,
    private val ssoActions: SsoActions,
    internal val renraRiaActions: RenraRiaActions,
    private val resourceManager: ResourceManager
) : Router {

    /**
     * Taken from NotificationInteractor.defaults once per router rather than injected, so every
     * message method uses this one instance.
     */
    private val notificationInteractor: NotificationInteractor = NotificationInteractor.defaults

    override fun setBackEnabled(isEnabled: Boolean) {
        val intent: Intent = g_2.e(context, "context", context, AuthSettingsActivity::class.java)
        // isEnabled is stored as a Boolean extra under the key ARG_CHANGE_PASSWORD_ON_START, and
        // the started activity must read it under that exact key.
        IntentExtras.putExtra(intent, "ARG_CHANGE_PASSWORD_ON_START" to isEnabled)
        NavigatorIntents.startActivity(navigator, intent)
    }

    fun navigateBack() {
        navigator.clearBackStack()
    }

    fun openStartScreen() {
        navigator.openScreen(StartScreen, false)
    }

    fun showMessageById(stringId: Int) {
        showMessage(resourceManager.getString(stringId))
    }

    fun showMessage(message: String) {
        NotificationInteractorExtensions.showNotification(notificationInteractor, message)
    }

    fun showSuccessMessage(stringId: Int) {
        NotificationInteractorExtensions.showTopNotification(
            notificationInteractor,
            resourceManager.getString(stringId),
            Notification.Picture.Resource(ViennaIconIds.vienna_icon_checkmark_ring),
            TopNotification.Colors.Positive
        )
    }
}
