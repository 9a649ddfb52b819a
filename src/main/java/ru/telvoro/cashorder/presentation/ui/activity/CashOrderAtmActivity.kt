/*
 * Hosts the cash-order ATM screens in one activity. On first creation it picks the start fragment
 * from the launching intent: a FINAL_SCREEN_PARAMS_MODEL extra opens the final screen directly,
 * and otherwise the ATM screen opens with the entry_point extra. Each time the activity becomes
 * visible, it passes itself to a lazily provided Router. When it is recreated with saved state,
 * this class adds no fragment.
 */
package ru.telvoro.cashorder.presentation.ui.activity

import android.content.Intent
import android.os.Bundle

import cashorder.factory.CashOrderFragments
import app.intents.getParcelableExtraCompat
import util.LazyFactory
import app.capture.applyEdgeToEdge
import app.providers2.ProviderFactory
import cashorder2.ContainerIds
import cashorder2.LayoutIds
import systembars.applySystemBarColors
import app.resources8.ViennaColorIds

import ru.telvoro.cashorder.presentation.model.finalscreen.FinalScreenParamsModel
import ru.telvoro.cashorder.presentation.navigation.Router
import ru.telvoro.cashorder.presentation.navigation.RouterHandler
import ru.telvoro.core.view.CoreActivity

/**
 * The layout cashorder_act_main is passed to CoreActivity, and implementing RouterHandler also
 * makes this class a NavigationHandler.
 */
class CashOrderAtmActivity : CoreActivity(LayoutIds.cashorder_act_main), RouterHandler {
    /**
     * The Router is resolved lazily, so the first read of value happens in onVisible rather than
     * at construction.
     */
    val router: Lazy<Router> = LazyFactory.create(ProviderFactory(24))
    override fun fragmentContainerId(): Int? =
        ContainerIds.fragmentContainer

    public override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        applySystemBarColors(this, ViennaColorIds.vienna_background_primary)
        // This is skipped when savedInstanceState is non-null, so a recreated activity does not
        // stack a second start fragment on top of the restored state.
        if (savedInstanceState == null) {
            val intent: Intent = this.intent
            // A null result sends control to the entry-point branch below.
            val finalScreenParamsModel = getParcelableExtraCompat(intent, "FINAL_SCREEN_PARAMS_MODEL", FinalScreenParamsModel::class.java)

            if (finalScreenParamsModel != null) {
                val fragment = CashOrderFragments.createFinalAtmFragment(finalScreenParamsModel)
                navigateToFragment(fragment, false, false)
            } else {
                // getStringExtra returns null for a missing extra, which becomes the empty string
                // here, so createCashOrderAtmFragment always receives a non-null value.
                val entryPoint = this.intent.getStringExtra("entry_point") ?: ""
                val fragment = CashOrderFragments.createCashOrderAtmFragment(entryPoint)
                navigateToFragment(fragment, false, false)
            }
        }
    }

    override fun onVisible() {
        // Each new instance, such as one created after rotation, is handed to the Router when it
        // becomes visible, so the Router does not keep the previous activity.
        router.value.attachActivity(this)
    }

    /**
     * Up navigation finishes the whole activity rather than popping fragments, and returning true
     * marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
