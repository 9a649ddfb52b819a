/*
 * Hosts the BrimeMex screens: it reads three launch arguments from the intent and asks the router
 * to open the first screen with them. The router comes from the component held by BrimeMexHolder.
 * It is passed this activity whenever the activity becomes visible. The component is dropped only
 * when the activity is finishing, so a recreated activity keeps using the same component.
 */
package ru.telvoro.brimemex.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import app.dorvidor.BrimeMexHolder
import app.dorvidor.BrimeMexIds
import app.dorvidor.BrimeMexLayouts
import ru.telvoro.businessmodel.brimemex.OnLoadBrimeMexAction
import ru.telvoro.brimemex.presentation.navigation.Router
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity

class BrimeMexActivity : CoreActivity(BrimeMexLayouts.brimemex_act),
    NavigationHandler {

    /**
     * Set when the activity instance is constructed, before onCreate, so the holder must already
     * supply a component at that point.
     */
    private val router: Router = BrimeMexHolder.INSTANCE.getBrimeMexComponent()
        .router

    override fun fragmentContainerId(): Int? = BrimeMexIds.accountDetailsHostContainer

    /**
     * Gives the router this activity on each visible callback from CoreActivity, so it always
     * works with the current instance after a recreation.
     */
    override fun onVisible() {
        router.showActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Only a first launch opens the screen; after a recreation the restored fragments stay in
        // place and the arguments are not checked again.
        if (savedInstanceState == null) {
            val accountIdExtras = intent.extras ?: throw IllegalArgumentException("Extras are null")
            // The cast is strict: a value stored as Int rather than Long fails it and throws, as
            // does a missing key.
            val accountId = accountIdExtras.get("EXTRA_ACCOUNT_ID") as? Long
                ?: throw IllegalArgumentException(
                    "No value found by key: EXTRA_ACCOUNT_ID. Check argument KEY and value type"
                )
            val entryPointExtras = intent.extras ?: throw IllegalArgumentException("Extras are null")
            val entryPoint = entryPointExtras.get("EXTRA_ENTRY_POINT") as? String
                ?: throw IllegalArgumentException(
                    "No value found by key: EXTRA_ENTRY_POINT. Check argument KEY and value type"
                )
            val actionExtras = intent.extras ?: throw IllegalArgumentException("Extras are null")
            // Must be stored as an OnLoadBrimeMexAction instance; anything else throws.
            val action = actionExtras.get("EXTRA_ACTION") as? OnLoadBrimeMexAction
                ?: throw IllegalArgumentException(
                    "No value found by key: EXTRA_ACTION. Check argument KEY and value type"
                )
            router.openBrimeMex(
                id = accountId,
                entryPoint = entryPoint,
                action = action
            )
        }
    }

    override fun onDestroy() {
        if (isFinishing) {
            // Clearing the component only on finish keeps it across configuration changes, where
            // isFinishing is false.
            BrimeMexHolder.component = null
        }
        super.onDestroy()
    }
}
