/*
 * Implements Router by turning each navigation request into a call on GlobalNavigator, or into a
 * top notification shown through NotificationInteractor.default. Bottom sheets are built here as
 * fragments, and their arguments or view model are set before they are shown. openDetails and
 * openTab never navigate; they only show a message.
 */
package notification

import app.bundle.BundleFactory
import dalrarel.details.StateReducer
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.digitalbublenotifications.presentation.ui.fragment.NotificationFragment
import ru.telvoro.digitalbublenotifications.presentation.ui.fragment.PeriodPickerFragment
import ru.telvoro.digitalbublenotifications.presentation.ui.navigation.Router
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification
import app.navigation.screens.Notification2
import app.notifications.core.showErrorTopDefault
import app.notifications.core.showTopNotification
import app.resources8.ViennaIconIds

class NotificationRouter(
    private val navigator: GlobalNavigator,
    private val resourceManager: ResourceManager
): Router {

    /**
     * Going back clears the whole back stack rather than removing one entry.
     */
    override fun navigateBack() {
        navigator.clearBackStack()
    }

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        // The handler is always set with true as the second argument.
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openHome() {
        navigator.navigateHome()
    }

    /**
     * Opening settings only hides the bottom sheets; nothing else is shown.
     */
    override fun openSettings() {
        navigator.hideAllBottomSheets()
    }

    override fun openNotification(id: String) {
        // Other sheets are hidden first, so the notification sheet shows on its own.
        navigator.hideAllBottomSheets()
        // This sheet opens expanded, without a collapsed step, and cannot be swiped away
        // (isHideable = false).
        navigator.showBottomSheet(
            NotificationFragment().apply {
                // The sheet reads its id from the "notificationId" argument key.
                arguments = BundleFactory.createBundle("notificationId" to id)
            },
            BottomDialogParams(true, true, isSkipCollapsed = true, isHideable = false)
        )
    }

    /**
     * Unlike openNotification, open sheets are left in place, and the listener is set as the
     * picker's viewModel.
     */
    override fun openPeriodPicker(onPeriodSelectListener: StateReducer) {
        navigator.showBottomSheet(
            PeriodPickerFragment().apply {
                viewModel = onPeriodSelectListener
            },
            BottomDialogParams(
                true, true, isSkipCollapsed = true, isDraggable = true,
            )
        )
    }

    /**
     * The message is shown as a neutral top notification with a warning icon, not as a screen.
     */
    override fun openDetails(message: String) {
        NotificationInteractor.default.showTopNotification(
            text = message,
            pictureType = Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring),
            colorType = TopNotification.Colors.Neutral
        )
    }

    override fun openEdit(id: String) {
        // Passing null means no extra navigation options are given.
        navigator.navigateRouteWith(Notification2(id), null)
    }

    /**
     * value is used as a string resource id, and the resolved text is shown as a default error
     * notification.
     */
    override fun openTab(value: Int) {
        NotificationInteractor.default.showErrorTopDefault(resourceManager.getString(value))
    }

}
