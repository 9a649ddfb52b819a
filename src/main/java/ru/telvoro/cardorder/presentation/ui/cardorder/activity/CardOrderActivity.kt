/*
 * Hosts the card order flow's fragments in a single container. On its first creation it reads
 * three required string extras from the launching intent and opens a CardShowcaseFragment with
 * them. When the activity is finishing, it drops the shared card order dependency component and
 * clears the delivery builder component along with it.
 */
package ru.telvoro.cardorder.presentation.ui.cardorder.activity

import android.os.Build
import android.os.Bundle
import bundle.createBundle
import app.cardorder.CardOrderComponentHolder
import app.cardorder.CardOrderIds
import app.cardorder.CardOrderLayouts
import delivery.DeliveryApi
import ru.telvoro.cardorder.presentation.ui.showcase.fragment.CardShowcaseFragment
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity
import app.capture.applyEdgeToEdge

class CardOrderActivity : CoreActivity(CardOrderLayouts.cardorder_act),
    NavigationHandler {

    override fun fragmentContainerId(): Int = CardOrderIds.fmtContainer

    /**
     * Injects this activity through the component held by CardOrderComponentHolder each time
     * onVisible runs.
     */
    override fun onVisible() {
        with(CardOrderComponentHolder) {
            cardOrderComponent.binderComp.inject(this@CardOrderActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // On API 29 and above this turns off the contrast scrim the system would otherwise draw
        // behind the navigation bar, which suits the edge-to-edge layout applied above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        // Runs only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and adding another here would stack a duplicate.
        if (savedInstanceState == null) {
            // A missing key, or missing extras, throws IllegalArgumentException; a value of
            // another type throws ClassCastException at the String cast.
            val entryPoint = (intent.extras?.get("ENTRY_POINT")
                ?: throw IllegalArgumentException("No value found by key: ENTRY_POINT")) as String
            val lpc = (intent.extras?.get("EXTRA_LPC")
                ?: throw IllegalArgumentException("No value found by key: EXTRA_LPC")) as String
            val gpc = (intent.extras?.get("EXTRA_GPC")
                ?: throw IllegalArgumentException("No value found by key: EXTRA_GPC")) as String
            val fragment = CardShowcaseFragment().apply {
                // The intent keys EXTRA_GPC and EXTRA_LPC are passed on as ARG_GPC and ARG_LPC,
                // while ENTRY_POINT keeps its name.
                arguments = createBundle(
                    "ENTRY_POINT" to entryPoint,
                    "ARG_GPC" to gpc,
                    "ARG_LPC" to lpc
                )
            }
            navigateToFragment(
                fragment,
                false,
                false
            )
        }
    }

    override fun onDestroy() {
        // Cleanup happens only on a real finish, so a configuration change keeps the component
        // alive.
        if (isFinishing) {
            CardOrderComponentHolder.run {
                // The delivery component is cleared only if a card order component existed, but
                // the holder reference is set to null in either case.
                if (cardOrderComponentOrNull != null) {
                    DeliveryApi.builderComponent.clear()
                }
                cardOrderComponent = null
            }
        }
        super.onDestroy()
    }
}
