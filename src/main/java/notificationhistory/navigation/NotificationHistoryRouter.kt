/*
 * Implements the notification history Router by wrapping a string resource id in an error-type
 * MessageBundle and passing it to the GlobalNavigator for display.
 */
package notificationhistory.navigation

import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.notificationhistoryv2.presentation.navigation.Router

// Shows error messages through the global navigator.
class NotificationHistoryRouter(
    private val globalNavigator: GlobalNavigator
) : Router {
    override fun showErrorMessage(messageResId: Int) {
        val builder = MessageBundle.Builder.error()
        builder.setMessageResId(messageResId)
        globalNavigator.showMessage(builder.build())
    }
}
