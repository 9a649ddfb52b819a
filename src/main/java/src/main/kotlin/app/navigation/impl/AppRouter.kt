/*
 * Implements the Router contract by forwarding to the global navigator, triggering the bottom
 * navigation bar action, and showing top notifications with a warning icon. openUrl and
 * openPurpose only show a banner with the given text and navigate nowhere.
 */
package app.navigation.impl

import app.selling.StatusRoute
import app.notifications.core.showTopNotification
import app.resources8.ViennaIconIds
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.digitalrublec2b.BottomNavBarActions
import ru.telvoro.digitalrublec2b.presentation.navigation.Router
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification

class AppRouter(
    private val navigator: GlobalNavigator,
    private val notificationInteractor: NotificationInteractor,
    private val appActions: BottomNavBarActions,
) : Router {

    override fun openBraviTro() {
        // Only clears the back stack; no new destination is pushed.
        navigator.clearBackStack()
    }

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openDetails() {
        navigator.openDetails()
    }

    override fun openSuccessScreen() {
        // The success screen is reached through the bottom bar click action rather than the
        // navigator.
        appActions.onClick()
    }

    override fun openUrl(message: String) {
        // Called on NotificationInteractor itself rather than the injected instance, with negative
        // colors; openPurpose uses the injected instance with neutral colors.
        NotificationInteractor.showTopNotification(
            title = message,
            avatar = Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring),
            colors = TopNotification.Colors.Negative
        )
    }

    override fun openPurpose(text: String) {
        notificationInteractor.showTopNotification(
            title = text,
            avatar = Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring),
            colors = TopNotification.Colors.Neutral
        )
    }

    override fun openStatusScreen(params: BraviTroStatusScreenParams) {
        // Pushes a StatusRoute carrying the params, with null as the second argument.
        navigator.navigateTo(StatusRoute(params), null)
    }
}
