/*
 * Implements the contact book Router by sending navigation to GlobalNavigator, messages to the
 * shared notification interactor, and keyboard handling to hideKeyboard. Each method acts alone
 * and keeps no state between calls.
 */
package contactbook.routing

import android.content.Context
import app.resources8.ViennaIconIds
import extensions.hideKeyboard
import ru.telvoro.contactbook.ContactBookFeature.LansaDexActions
import ru.telvoro.contactbook.presentation.navigation.Router
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification

class ContactBookRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val lansaDexActions: LansaDexActions
) : Router {
    // Shared interactor exposed by the NotificationInteractor companion object
    private val notificationInteractor: NotificationInteractor = NotificationInteractor.defaults

    override fun navigateBack() {
        // Clears the whole back stack rather than popping a single screen.
        navigator.clearBackStack()
    }

    override fun openSettings() {
        // The fragment comes from lansaDexActions and is pushed without clearing, so going back
        // returns to the current screen.
        val settingsFragment = lansaDexActions.fragment
        navigator.navigateToFragment(
            destination = settingsFragment,
            addToBackStack = true,
            clearBackStack = false
        )
    }

    override fun navigateToContact(message: String, isError: Boolean) {
        // The warning icon depends on isError, but the Negative colors are used in both cases.
        notificationInteractor.show(
            TopNotification(
                message,
                if (isError) {
                    Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring)
                } else {
                    Notification.Picture.None
                },
                TopNotification.Colors.Negative
            )
        )
    }

    override fun close() {
        // Only hides the keyboard; no navigation happens here.
        hideKeyboard(context)
    }
}
