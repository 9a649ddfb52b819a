/*
 * Implements navigation by delegating to a GlobalNavigator, app actions and contact book actions,
 * and by showing top notifications. Several methods open a bottom sheet built the same way: a
 * ComposeFragment whose arguments bundle carries a content object and a banner value. That content
 * receives this router so it can call back into it. The other methods navigate to a fragment or a
 * route, finish the flow, or show a colored top notification.
 */
package app.router3

import app.bundle.BundleFactory
import app.navigation16.EmptyOrder
import app.navigation16.SelectCardScreenDst
import app.navigation16.TimePickerMinHour
import app.navigation16.ViewOrder
import app.notifications.core.showTopNotification
import app.util.ArgumentsHelper
import app.screencontent.ScreenContentWrapper
import ru.telvoro.core.presentation.navigation.BottomFragmentsNavigationHandler
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.daldevan.AppActions
import ru.telvoro.daldevan.ContactBookActions
import ru.telvoro.daldevan.domain.entity.SetOrderEntity
import ru.telvoro.daldevan.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.TopNotification
import specialoffers.SpecialOffersFragmentContent

class RouterImpl(
    val navigator: GlobalNavigator,
    val appActions: AppActions,
    val contactBookActions: ContactBookActions
) : Router {
    /**
     * Refers to NotificationInteractor directly rather than taking it through the constructor.
     */
    val notificationInteractor: NotificationInteractor = NotificationInteractor
    /**
     * Clears the whole back stack instead of popping a single entry.
     */
    override fun goBack() {
        navigator.clearBackStack()
    }

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openTransferList() {
        // Pushes the fragment from contactBookActions onto the back stack and keeps the existing
        // entries.
        navigator.navigateToFragment(
            fragment = contactBookActions.getFragmentManager(),
            addToBackStack = true,
            clearBackStack = false
        )
    }

    override fun openSuccessScreen() {
        // Finishes the whole flow through appActions instead of navigating to a screen.
        appActions.finishFlow()
    }

    /**
     * Shows the error message content with actionType 0; showDialog builds the same sheet and
     * differs only in passing 1.
     */
    override fun showMessage(title: Int, message: Int) {
        navigator.showBottomSheet(
            fragment = ComposeFragment().apply {
                arguments = BundleFactory.create().apply {
                    ArgumentsHelper.putFragmentContent(
                        this,
                        content = ErrorMessageFragmentContent(
                            title = title,
                            message = message,
                            router = this@RouterImpl,
                            actionType = 0
                        )
                    )
                    ArgumentsHelper.putVelveLiaBanner(this, "")
                }
            },
            params = BottomDialogParams()
        )
    }

    override fun openPaymentDetails(message: String) {
        // Shows the message as a top notification in the negative color; openContact does the same
        // in the positive color.
        notificationInteractor.showTopNotification(
            message = message,
            colors = TopNotification.Colors.Negative
        )
    }

    override fun openContact(message: String) {
        notificationInteractor.showTopNotification(
            message = message,
            colors = TopNotification.Colors.Positive
        )
    }

    override fun showDialog(title: Int, message: Int) {
        navigator.showBottomSheet(
            fragment = ComposeFragment().apply {
                arguments = BundleFactory.create().apply {
                    ArgumentsHelper.putFragmentContent(
                        this,
                        content = ErrorMessageFragmentContent(
                            title = title,
                            message = message,
                            router = this@RouterImpl,
                            actionType = 1
                        )
                    )
                    ArgumentsHelper.putVelveLiaBanner(this, "")
                }
            },
            params = BottomDialogParams()
        )
    }

    override fun openOrderConfirmation(orderEntity: SetOrderEntity) {
        // A null order goes to the EmptyOrder route, any other order to ViewOrder carrying the
        // entity; neither passes extra navigation arguments.
        if (orderEntity == null) {
            navigator.navigateRouteWith(EmptyOrder, null)
        } else {
            navigator.navigateRouteWith(ViewOrder(orderEntity), null)
        }
    }

    override fun openBraviTroAccount() {
        navigator.navigateRouteWith(SelectCardScreenDst, null)
    }

    override fun closeScreen() {
        // Unlike showMessage and showDialog, no BottomDialogParams are passed, so whatever the
        // navigator uses when params are omitted applies.
        navigator.showBottomSheet(
            fragment = ComposeFragment().apply {
                arguments = BundleFactory.create().apply {
                    ArgumentsHelper.putFragmentContent(
                        this,
                        content = ScreenContentWrapper(this@RouterImpl, 7)
                    )
                    ArgumentsHelper.putVelveLiaBanner(this, "")
                }
            }
        )
    }

    override fun openUrl(editDateButtonTitle: String) {
        // The button title is passed into SpecialOffersFragmentContent together with 4 and this
        // router; no URL is opened here.
        navigator.showBottomSheet(
            fragment = ComposeFragment().apply {
                arguments = BundleFactory.create().apply {
                    ArgumentsHelper.putFragmentContent(
                        this,
                        content = SpecialOffersFragmentContent(4, editDateButtonTitle, this@RouterImpl)
                    )
                    ArgumentsHelper.putVelveLiaBanner(this, "")
                }
            }
        )
    }

    override fun openTab(tabId: Int) {
        // The tab id travels as the argument of the TimePickerMinHour route.
        navigator.navigateRouteWith(TimePickerMinHour(tabId), null)
    }
}
