/*
 * Carries out the navigation requests of the card feature through a GlobalNavigator and an Android
 * Context. Opening a card starts CalviRiaActivity with the card id as an extra. Other requests
 * push routes, go back, clear the stack, or show a toast or an error message. openSheet and
 * navigateAndClear are linked: the blocked-route sheet's click handler calls navigateAndClear for
 * the same card.
 */
package calviria.navigation

import app.activity2.NavigationHelper
import android.content.Context
import android.content.Intent
import app.sollevo.CalviRiaStringIds
import app.calviria.navigation.CalviRiaBlockModalRoute
import app.calviria.navigation.CalviRiaBlockedRoute
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.calviria.presentation.navigation.Router
import ru.telvoro.calviria.presentation.ui.activity.CalviRiaActivity
import toast.showToast

class CalviRiaRouter(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val resourceManager: ResourceManager,
) : Router {

    override fun navigateTo(cardId: String) {
        // The card id is passed under the "cardId" extra key, and the activity must read it under
        // that exact key.
        NavigationHelper.startActivity(
            navigator = navigator,
            intent = Intent(context, CalviRiaActivity::class.java)
                .putExtra("cardId", cardId),
        )
    }

    override fun bindNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun navigateBack() {
        navigator.navigateUp()
    }

    override fun openDialog(value: String) {
        // Despite the name, the value is shown as a toast through the application context, not as
        // a dialog.
        showToast(context, value)
    }

    override fun clearBackStack() = navigator.clearBackStack()
    override fun navigateAndClear(cardId: String) = navigator.push(CalviRiaBlockModalRoute(cardId), false)
    /**
     * Shows the linked resource string as an error message through the navigator and does not
     * touch the back stack.
     */
    override fun popToRoot() = navigator.showErrorMessage(resourceManager.getString(CalviRiaStringIds.corporate_card_activation_link))
    /**
     * The callback captures cardId, so tapping block pushes CalviRiaBlockModalRoute for the same
     * card on top of this route.
     */
    override fun openSheet(cardId: String) = navigator.push(
        CalviRiaBlockedRoute(onBlockClick = { navigateAndClear(cardId) }),
        false,
    )
}
