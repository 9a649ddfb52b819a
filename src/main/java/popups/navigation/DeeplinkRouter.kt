/*
 * Routes popup requests to the app's navigation. Bottom dialogs go to a chosen navigation handler,
 * messages are shown through the global navigator, and deeplinks are checked by trying to open
 * them. The home handler is held weakly, so it may be gone by the time a dialog is requested.
 */
package popups.navigation

import androidx.fragment.app.g0_2
import java.lang.ref.WeakReference
import popups.PopupShowOn
import ru.telvoro.core.exception.RaifIllegalDeeplinkException
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.popups.DeeplinkActions
import ru.telvoro.popups.presentation.navigation.Router

class DeeplinkRouter(
    private val navigator: GlobalNavigator,
    private val homeNavigationHandler: WeakReference<NavigationHandler>,
    private val deeplinkActions: DeeplinkActions,
) : Router {

    override fun showBottomDialog(
        fragment: g0_2,
        bottomDialogParams: BottomDialogParams,
        where: PopupShowOn,
    ): Boolean {
        // CurrentScreen and AtMainScreen both target the home handler. If that handler has been
        // collected, the value is null and the CoreActivity check below returns false.
        val navigationHandlerWhereShow = when (where) {
            PopupShowOn.CurrentScreen, PopupShowOn.AtMainScreen -> {
                val home = homeNavigationHandler.get()
                // The home screen is not the one currently shown
                if (home != null && home != navigator.navigationHandler) {
                    return false
                }
                home
            }

            PopupShowOn.AtGlobalScreen -> {
                navigator.navigationHandler
            }

        }

        // Only show when no other bottom fragment is displayed
        if (navigationHandlerWhereShow is CoreActivity && navigationHandlerWhereShow.bottomFragments.current() == null) {
            navigationHandlerWhereShow.showBottomSheet(fragment, bottomDialogParams)
            return true
        }

        return false
    }

    /**
     * Shows the text as an info-level message through the navigator; no navigation takes place
     * here.
     */
    override fun navigateTo(message: String) {
        val messageBundle = MessageBundle.Builder.info()
            .setMessageString(message)
            .build()
        navigator.showMessage(messageBundle)
    }

    override fun canOpen(link: String): Boolean {
        // Checking opens the deeplink as a side effect. Only RaifIllegalDeeplinkException maps to
        // false, and any other exception propagates to the caller.
        return try {
            deeplinkActions.openDeeplink(link)
            true
        } catch (e: RaifIllegalDeeplinkException) {
            false
        }
    }
}
