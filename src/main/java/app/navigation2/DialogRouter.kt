/*
 * Implements the dialog router by forwarding root-handler and back-stack calls to the global
 * navigator and by launching the dialog detail activity for a given dialog id.
 */
package app.navigation2

import android.content.Context
import android.content.Intent
import ru.telvoro.core.presentation.navigation.ActivityNavigationHandler
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.torsanix.presentation.navigation.Router
import ru.telvoro.torsanix.presentation.ui.activity.DialogDetailActivity
import app.intents.IntentExtras

internal class DialogRouter(
    private val context: Context,
    private val navigator: GlobalNavigator,
) : Router {

    override fun setRootHandler(navigationHandler: NavigationHandler) {
        // The root handler is set with explicitCommand enabled.
        navigator.setRootHandler(navigationHandler, explicitCommand = true)
    }

    override fun clearBackStack() {
        navigator.clearBackStack()
    }

    override fun openDialogDetail(dialogId: Long) {
        val intent = Intent(context, DialogDetailActivity::class.java)
        // The dialog id travels as an intent extra under the key keyDialogId.
        IntentExtras.putExtra(intent, "keyDialogId" to dialogId)
        // The intent is started through the shared navigator with defaults rather than directly on
        // the context.
        ActivityNavigationHandler.navigateWithDefaults(navigator, intent, null, false, 14)
    }
}
