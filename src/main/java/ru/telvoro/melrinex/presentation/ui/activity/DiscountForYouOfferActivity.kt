/*
 * Opens a single discount offer. On first creation it takes an offer id and an entry point from
 * the intent extras and places a DiscountsOfferFragment built from them in the fmt_container view.
 * The discounts router opens the core screen when the activity becomes visible. The discounts
 * module component is cleared once the activity finishes.
 */
package ru.telvoro.melrinex.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import melrinex.ui.MelriNexComponentHolder
import melrinex.ui.LayoutIds
import melrinex.ui.ViewIds
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.melrinex.presentation.navigation.Router
import ru.telvoro.melrinex.presentation.ui.fragment.DiscountsOfferFragment

class DiscountForYouOfferActivity : CoreActivity(LayoutIds.melrinex_act_offer) {

    private val router: Router = MelriNexComponentHolder.DiscountsModule.component().router()

    override fun fragmentContainerId(): Int = ViewIds.fmt_container

    override fun onVisible() = router.openCoreScreen(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // A missing key throws IllegalArgumentException with the key in its message, and a
            // value that is not a String fails at the cast with ClassCastException.
            val offerId = (intent.extras?.get("OFFER_ID")
                ?: throw IllegalArgumentException("No value found by key: OFFER_ID")) as String
            val entryPoint = (intent.extras?.get("ENTRY_POINT")
                ?: throw IllegalArgumentException("No value found by key: ENTRY_POINT")) as String
            navigateToFragment(DiscountsOfferFragment.newInstance(offerId, entryPoint), false, false)
        }
    }

    override fun onDestroy() {
        // isFinishing is false during a configuration change, so the component survives
        // recreation.
        if (isFinishing) {
            MelriNexComponentHolder.DiscountsModule.setComponent(null)
        }

        super.onDestroy()
    }
}
