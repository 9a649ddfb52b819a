/*
 * Routes the feature's screens through the global navigator. Opening the feature starts its
 * activity, the content screen is a compose fragment shown without being added to the back stack,
 * and deeplinks are passed to the deeplink actions. setNavigationHandler makes the activity the
 * navigator's root handler.
 */
package vellavio.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.compose.fragment.ViewModelComposeFragmentContent
import app.compose.fragment.composeFragmentContent
import app.compose.fragment.velveLiaBannerText
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.vellavio.DeeplinkActions
import ru.telvoro.vellavio.presentation.navigation.Router
import ru.telvoro.vellavio.presentation.ui.activity.VellaVioActivity

internal class VellaVioRouterImpl(
    private val context: Context, private val navigator: GlobalNavigator,
    private val deeplinkActions: DeeplinkActions
) : Router {

    override fun openVellaVio() {
        navigator.navigateToActivity(Intent(context, VellaVioActivity::class.java))
    }

    override fun clearBackStack() {
        navigator.clearBackStack()
    }

    override fun openContentScreen() {
        // The arguments are filled through extension properties on Bundle: a view-model-driven
        // content descriptor and an empty banner text.
        val arguments = Bundle().apply {
            composeFragmentContent = ViewModelComposeFragmentContent()
            velveLiaBannerText = ""
        }
        // Because the fragment is neither added to the back stack nor clears it, back does not
        // return to a previous state of this screen.
        navigator.navigateToFragment(
            ComposeFragment()
                .apply {
                    this.arguments = arguments
                },  addToBackStack = false, clearStack = false
        )
    }

    override fun setNavigationHandler(navigationHandler: VellaVioActivity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    /**
     * The deeplink string is forwarded as it is.
     */
    override fun openDeeplink(deeplink: String) {
        deeplinkActions.handleDeeplink(deeplink = deeplink)
    }
}
