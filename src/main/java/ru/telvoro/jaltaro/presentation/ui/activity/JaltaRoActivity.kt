/*
 * Hosts the flow's Compose screen and wires it to the component held in JaltaRoComponentHolder.
 * Each received intent starts that component with JaltaRoParams read from the launching intent's
 * extras. When navigation attaches, the handler is passed to the component's router. On creation
 * the activity binds the amount-input actions to itself, and when it finishes for good it clears
 * the held component.
 */
package ru.telvoro.jaltaro.presentation.ui.activity

import android.content.Intent
import android.os.Bundle
import app.apiconfig.JaltaRoComponentHolder
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeActivity
import ru.telvoro.jaltaro.AmountInputActions
import ru.telvoro.jaltaro.presentation.model.JaltaRoParams
import ru.telvoro.jaltaro.presentation.ui.compose.JaltaRoScreen

class JaltaRoActivity :
    ComposeActivity({ JaltaRoScreen() }) {

    // Resolved lazily on first access, which happens in onCreate after super.onCreate.
    private val amountInputActions: AmountInputActions by lazy {
        JaltaRoComponentHolder.INSTANCE.jaltaRoComponent.amountInputActions
    }

    // Both arguments are ignored, so a later intent calls start again with the original params.
    override fun onIntentReceived(isNewIntent: Boolean, intent: Intent?) {
        // Params are always read from the intent the activity was started with
        val params = this.intent.extras?.get("params_key")
            ?: throw IllegalArgumentException("No value found by key: params_key")
        // Throws ClassCastException if the stored value is not JaltaRoParams.
        JaltaRoComponentHolder
            .INSTANCE.jaltaRoComponent
            .start(params as JaltaRoParams)
    }

    override fun onNavigationAttached(navigationHandler: NavigationHandler) {
        JaltaRoComponentHolder
            .INSTANCE.jaltaRoComponent
            .getRouter()
            .setNavigationHandler(navigationHandler)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        amountInputActions.bindActivity(activity = this)
    }

    override fun onDestroy() {
        // A configuration change destroys the activity without finishing it, so the component is
        // kept for the recreated instance.
        if (isFinishing) {
            JaltaRoComponentHolder.component = null
        }
        super.onDestroy()
    }

}
