/*
 * Connects the status-screen Router contract to the app's GlobalNavigator. It starts
 * StatusScreenActivity with the status data and binds that activity as the navigator's root
 * handler. Deeplinks are passed on to DeeplinkActions, and going back finishes the whole affinity
 * of the current activity.
 */
package app.statusscreen2

import android.content.Context
import android.content.Intent
import ru.telvoro.core.exception.UnknownStatusData
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.statusscreen.DeeplinkActions
import ru.telvoro.statusscreen.presentation.navigation.Router
import ru.telvoro.statusscreen.presentation.ui.activity.StatusScreenActivity

class StatusScreenRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
    private val deeplinkActions: DeeplinkActions,
) : Router {
    override fun navigateBack() {
        (navigator.getNavigationHandler() as? CoreActivity)?.finishAffinity()
    }

    override fun navigateToUrl(deeplink: String) {
        deeplinkActions.openDeeplink(deeplink)
    }

    override fun openStatusScreen(data: UnknownStatusData) {
        val intent = Intent(context, StatusScreenActivity::class.java).apply {
            putExtra("ARG_STATUS_SCREEN_DATA", data)
        }
        navigator.navigate(intent)
    }

    override fun bindActivity(navigationHandler: StatusScreenActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }
}
