/*
 * Adapts GlobalNavigator and SuccessScreenActions to the Router interface, with each method making
 * a single call. close clears the back stack, while navigateBack finishes the whole task affinity
 * of the navigator's current activity. openSuccessScreen suspends for as long as showSuccess does.
 */
package app.serviceconfig

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.jaltaro.SuccessScreenActions
import ru.telvoro.jaltaro.presentation.navigation.Router

class BelveVel(
    private val navigator: GlobalNavigator,
    private val successScreenActions: SuccessScreenActions
) : Router {

    override fun close() {
        navigator.clearBackStack()
    }

    override fun setNavigationHandler(navigationHandler: NavigationHandler) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun navigateBack() {
        // requireNotNull throws IllegalArgumentException when the navigator holds no activity.
        requireNotNull(navigator.activity).finishAffinity()
    }

    override suspend fun openSuccessScreen(params: SuccessScreenParams) {
        successScreenActions.showSuccess(params)
    }
}
