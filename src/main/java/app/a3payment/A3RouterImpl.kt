/*
 * Implements the A3 Router on top of GlobalNavigator. openAmountScreen registers the given
 * A3Activity as the navigator's root handler. openWithParams builds an explicit Intent to
 * A3Activity, stores the params entity under the literal key "A3InitialParamsEntity", and
 * navigates with the navigator's defaults. showError passes the message, a MessageBundle.Builder
 * and the navigator to Utils2, so errors go out through the same navigator.
 */
package app.a3payment

import android.content.Context
import android.content.Intent
import app.intents.IntentExtras
import app.messages.Utils2
import ru.telvoro.a3payment.AppActions
import ru.telvoro.a3payment.presentation.model.A3ParamsEntity
import ru.telvoro.a3payment.presentation.navigation.Router
import ru.telvoro.a3payment.presentation.ui.activity.A3Activity
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.presentation.navigation.GlobalNavigator

/**
 * A3 routing impl.
 */
class A3RouterImpl(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val appActions: AppActions,
) : Router {

    override fun openAmountScreen(navigationHandler: A3Activity) {
        navigator.setRootHandler(navigationHandler, true)
    }

    override fun openWithParams(a3ParamsEntity: A3ParamsEntity) {
        val intent = Intent(context, A3Activity::class.java)
        IntentExtras.putExtras(intent, "A3InitialParamsEntity" to a3ParamsEntity)
        navigator.navigateWithDefaults(intent)
    }

    fun showError(errorMessage: String) {
        Utils2.showErrorMessage(MessageBundle.Builder, errorMessage, navigator)
    }
}
