/*
 * Implements Router by turning each screen request into a call on GlobalNavigator or
 * NotificationInteractor. Forward navigation wraps the caller's argument in a route object and
 * pushes it with navigateRouteWith. Back, close, closeAll and clearBackStack delegate to the
 * navigator's own stack and sheet operations. Messages leave by one of two channels, depending on
 * which overload is called. The class keeps no state of its own beyond the Context and navigator
 * it was built with.
 */
package u92

import android.content.Context
import app.notifications.core.showTopNotification
import app.connection.copyTextToClipboard
import app.resources8.ViennaIconIds
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroAddress
import ru.telvoro.digitalrublerequisites.data.network.dto.BraviTroPassport
import ru.telvoro.digitalrublerequisites.presentation.navigation.Router
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.notification.domain.entity.TopNotification
import app.navigation.routes6.AddPhoneKey
import app.navigation.routes6.AddressViewRoute
import app.navigation.routes6.EmailAsk
import app.navigation.routes6.EmailRoute
import app.navigation.routes6.PassportView
import app.navigation.routes6.PhoneAsk
import app.navigation.routes6.PhoneConfirmationRoute
import app.navigation.routes6.RequisitesKey
import app.navigation.routes6.StatusRoute

class NavigatorRouter(
    private val context: Context,
    private val navigator: GlobalNavigator
) : Router {

    /**
     * Uses navigateRoute with false as its second argument, not navigateRouteWith with null as
     * every other forward route here does.
     */
    override fun openMain() = navigator.navigateRoute(RequisitesKey, false)

    override fun openAddress(address: BraviTroAddress) {
        // The route carries the whole address object, so the target screen gets it without another
        // lookup.
        navigator.navigateRouteWith(AddressViewRoute(address), null)
    }

    override fun openPassport(passport: BraviTroPassport) {
        navigator.navigateRouteWith(PassportView(passport), null)
    }

    /**
     * Only hides bottom sheets through hideAllBottomSheets; it does not call finish or back.
     */
    override fun closeAll() = navigator.hideAllBottomSheets()

    /**
     * Ends through navigator.finish, whereas back and the two close helpers below step back one
     * place.
     */
    override fun close() = navigator.finish()

    override fun back() = navigator.back()

    /** Closes the phone confirmation screen: one step back. */
    override fun closeConfirmation() = back()

    /** Closes the email screen: one step back. */
    override fun closeEmailScreen() = back()

    /**
     * Only ever passes false; nothing in this class turns progress on.
     */
    override fun hideProgress() = navigator.setProgressVisible(false)

    override fun clearBackStack() = navigator.clearBackStack()

    override fun attachNavigation(navigationHandler: NavigationHandler) {
        // Registers the handler as the navigator's root handler, with true as the second argument.
        navigator.setRootHandler(navigationHandler, true)
    }

    /**
     * The resource-id overload builds an info-level MessageBundle and hands it to the navigator.
     * The String overload below goes to a top notification instead, so the argument type chooses
     * the channel.
     */
    override fun showMessage(messageResId: Int) {
        val messageBundle = MessageBundle.Builder
            .info()
            .setMessageResId(messageResId)
            .build()

        navigator.showMessage(messageBundle)
    }

    /**
     * The icon is always the warning ring; only the colour varies, Negative when isNegative is
     * true and Neutral otherwise.
     */
    override fun showNotification(message: String, isNegative: Boolean) {
        NotificationInteractor.showTopNotification(
            message,
            Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring),
            if (isNegative) TopNotification.Colors.Negative else TopNotification.Colors.Neutral
        )
    }

    /**
     * Always uses the Positive colour, even though the icon is the same warning ring used by
     * showNotification.
     */
    override fun showMessage(message: String) {
        NotificationInteractor.showTopNotification(
            message,
            Notification.Picture.Resource(ViennaIconIds.vienna_icon_warning_ring),
            TopNotification.Colors.Positive
        )
    }

    /** Field errors go out as top notifications; the flag picks the negative colour. */
    override fun showPhoneError(message: String, needShowSupportLink: Boolean) =
        showNotification(message, needShowSupportLink)

    /**
     * Works like showPhoneError: passing true for needShowSupportLink gives a Negative
     * notification, and false gives Neutral.
     */
    override fun showEmailError(message: String, needShowSupportLink: Boolean) =
        showNotification(message, needShowSupportLink)

    override fun copyToClipboard(textToCopy: String) {
        // Uses the Context captured at construction, because Router methods receive none.
        copyTextToClipboard(context, textToCopy)
    }

    override fun openEditEmail(email: String) {
        // Editing opens EmailAsk with the current address, while openEmail opens EmailRoute.
        navigator.navigateRouteWith(EmailAsk(email), null)
    }

    /** Route.AddPhone is a singleton key: the empty number the caller passes is not carried. */
    override fun openAddPhone(phoneNumber: String) {
        navigator.navigateRouteWith(AddPhoneKey, null)
    }

    /** Adding goes straight to the email screen; an empty email there means an address is added. */
    override fun openAddEmail(email: String) = openEmail(email)

    override fun openEditPhone(phoneNumber: String) {
        // Editing opens PhoneAsk, while openPhoneNumber below opens PhoneConfirmationRoute for the
        // same kind of argument.
        navigator.navigateRouteWith(PhoneAsk(phoneNumber), null)
    }

    override fun openEmail(email: String) {
        navigator.navigateRouteWith(EmailRoute(email), null)
    }

    override fun openPhoneNumber(phoneNumber: String) {
        navigator.navigateRouteWith(PhoneConfirmationRoute(phoneNumber), null)
    }

    override fun openStatus(params: BraviTroStatusScreenParams) {
        // Passes the params through to StatusRoute unchanged.
        navigator.navigateRouteWith(StatusRoute(params), null)
    }

}
