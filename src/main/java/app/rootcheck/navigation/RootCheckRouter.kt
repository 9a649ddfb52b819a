/*
 * Implements the root-check Router by delegating to the global navigator. openHome launches
 * DeviceRootedActivity with animation disabled, and openDeviceRootedScreen registers that activity
 * as the last root handler. closeScreen shows an error message built from a string resource.
 */
package app.rootcheck.navigation

import android.content.Context
import android.content.Intent
import rootcheck.R
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.rootcheck.presentation.navigation.Router
import ru.telvoro.rootcheck.presentation.ui.activity.DeviceRootedActivity

internal class RootCheckRouter(
    private val context: Context,
    private val navigator: GlobalNavigator
) : Router {
    override fun openHome() {
        val intent = Intent(context, DeviceRootedActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        }
        navigator.navigate(intent)
    }

    override fun openDeviceRootedScreen(navigationHandler: DeviceRootedActivity) {
        navigator.setRootHandler(handler = navigationHandler, isLastRoot = true)
    }

    override fun closeScreen() {
        navigator.showErrorMessage(context.getString(R.string.rootcheck_webversion_link))
    }
}
