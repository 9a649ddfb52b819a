/*
 * Shows the miles screen for one card. On first creation it reads the card from the MILES_CARD
 * extra and places a MilesFragment for it in the miles container. Progress requests from the base
 * activity are ignored, and the discounts module component is cleared when the activity finishes.
 */
package ru.telvoro.melrinex.presentation.ui.activity

import android.os.Bundle
import app.capture.applyEdgeToEdge
import app.util.ArgumentsHelper
import melrinex.ui.MelriNexComponentHolder
import melrinex.ui.LayoutIds
import melrinex.ui.ViewIds
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.melrinex.presentation.navigation.Router
import ru.telvoro.melrinex.presentation.ui.fragment.MilesFragment

internal class MilesActivity : CoreActivity(LayoutIds.melrinex_act_miles) {

    private val router: Router = MelriNexComponentHolder.DiscountsModule.component().router()

    /**
     * Left empty, so the base activity never shows a progress indicator on this screen.
     */
    override fun setProgressVisible(isVisible: Boolean) {
        // noop
    }

    override fun fragmentContainerId(): Int = ViewIds.fmt_miles_container

    override fun onVisible() = router.openCoreScreen(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // If the extras are absent or hold no card, no fragment is added and the container
            // stays empty.
            intent?.extras?.let { ArgumentsHelper.getParcelableCompat(it, "MILES_CARD", Card::class.java) }?.let { card ->
                navigateToFragment(MilesFragment.newInstance(card), false, false)
            }
        }
    }

    override fun onDestroy() {
        // Skipped on configuration changes, where the component is still needed.
        if (isFinishing) {
            MelriNexComponentHolder.DiscountsModule.setComponent(null)
        }

        super.onDestroy()
    }
}
