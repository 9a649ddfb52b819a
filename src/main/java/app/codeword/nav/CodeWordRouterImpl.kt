/*
 * Implements the code-word flow's Router on top of the shared GlobalNavigator, turning each call
 * into either a navigator operation or a top notification. Screen changes go through the
 * navigator: the root handler, the back stack, and replacing the current screen with hint routes.
 * Message calls resolve string resources through ResourceManager and show negative or positive top
 * notifications through NotificationInteractor. attachNavigationHandler registers the given
 * handler as the navigator's root handler.
 */
package app.codeword.nav

import android.content.Context
import android.content.Intent
import navigation.openActivity
import app.notifications.core.showTopNotification
import codeword.presentation.routes.HintInputScreenRoute
import codeword.presentation.routes.HintsBottomSheetRoute
import codeword.presentation.routes.SetCodeWordRoute
import ru.telvoro.codeword.presentation.navigation.Router
import ru.telvoro.codeword.presentation.ui.activity.CodeWordActivity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification
import app.resources8.ViennaIconIds

class CodeWordRouterImpl(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager
) : Router {

    override fun attachNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, true)
    }

    /**
     * Clears the navigator's whole back stack rather than popping a single entry.
     */
    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun navigateToStart() {
        navigator.navigateToStart()
    }

    override fun navigateToResult() {
        navigator.replaceWith(HintsBottomSheetRoute, false)
    }

    override fun navigateToHelp() {
        navigator.navigateToRoot(SetCodeWordRoute)
    }

    /**
     * No navigation happens here: the message text is shown as a top notification with negative
     * colors.
     */
    override fun navigateToWord(message: String) {
        notificationInteractor.showTopNotification(
            message = message,
            colors = TopNotification.Colors.Negative
        )
    }

    override fun navigateToHint(codeWordInputValue: String) {
        navigator.replaceWith(HintInputScreenRoute(codeWordInputValue), false)
    }

    /**
     * Resolves the string resource and reuses navigateToWord, so this text also appears as a
     * negative notification.
     */
    override fun navigateToPage(resId: Int) {
        navigateToWord(resourceManager.getString(resId))
    }

    /**
     * Here resId is the text resource. The icon is always the checkmark ring, shown with positive
     * colors.
     */
    override fun navigateToLevel(resId: Int) {
        val iconRes = Notification.Picture.Resource(resId = ViennaIconIds.vienna_icon_checkmark_ring)
        val notificationText = resourceManager.getString(resId)
        notificationInteractor.showTopNotification(
            notificationText, iconRes, TopNotification.Colors.Positive
        )
    }

    /**
     * Starts CodeWordActivity through openActivity, passing the navigator along with an explicit
     * Intent built from the injected context.
     */
    override fun closeFlow() {
        openActivity(
            navigator,
            Intent(context, CodeWordActivity::class.java)
        )
    }
}
