/*
 * Connects the LanraRa screens to the shared GlobalNavigator. Attaching a handler makes it the
 * navigator's root, and going back is done as a fresh activity start that carries an extra.
 */
package lanrara.navigation

import android.content.Context
import android.content.Intent
import app.intents.putExtras
import app.activity2.startActivity
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.midanor.presentation.navigation.Router
import ru.telvoro.midanor.presentation.ui.activity.LanraRaActivity

class LanraRaRouter(
    private val appContext: Context,
    private val navigator: GlobalNavigator,
) : Router {

    override fun attachNavigationHandler(navigationHandler: NavigationHandler) {
        // The boolean here is the same parameter that StorefrontRouter passes by the name
        // isFirstStart, so every attach here is treated as a first start.
        navigator.setRootHandler(navigationHandler, true)
    }

    /**
     * Going back starts LanraRaActivity again with edit mode switched off, rather than popping
     * the current screen.
     */
    override fun goBack() {
        val intent = Intent(appContext, LanraRaActivity::class.java)
        // The key string must match the one LanraRaActivity reads for this flag to have any
        // effect.
        intent.putExtras("IsEditModeKey" to false)

        // This startActivity is the imported extension on GlobalNavigator; appContext is used only
        // to build the intent.
        navigator.startActivity(intent)
    }
}
