/*
 * Hosts the product-order fragments and picks the first fragment from the launch intent: the
 * statuses flag and its stub variant both start ApplicationStatusFragment with a different stub
 * argument, and any other intent ends the flow through the router. It shares the
 * TalsaRaComponentHolder component with its fragments and attaches itself to that component's
 * router when it is visible. It drops the component only when it is really finishing.
 */
package ru.telvoro.talsara.presentation.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import app.capture.applyEdgeToEdge
import app.productorder.TalsaRaComponentHolder
import app.productorder.TalsaRaIds
import app.productorder.TalsaRaLayouts
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.talsara.presentation.ui.fragment.ApplicationStatusFragment

/**
 * Activity-контейнер для фрагментов оформления продукта.
 */
class TalsaRaActivity : CoreActivity(TalsaRaLayouts.ntb_product_order_activity) {

    override fun fragmentContainerId(): Int? =
        TalsaRaIds.fmtContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()

        super.onCreate(savedInstanceState)

        // The start fragment is chosen only on a fresh start; after recreation the fragment
        // manager restores the existing fragments, so adding another one would duplicate it.
        if (savedInstanceState == null) {
            when {
                // The statuses extra is checked first, so an intent with both extras set to true
                // gets ARG_IS_STUB_STATUS false.
                intent?.getBooleanExtra("EXTRA_APPLICATION_STATUSES_FLOW", false) == true -> {
                    val fragment = ApplicationStatusFragment().apply {
                        arguments = bundleOf(
                            "ARG_IS_STUB_STATUS" to false,
                        )
                    }
                    navigateToFragment(fragment, false, false)
                }

                intent?.getBooleanExtra("EXTRA_APPLICATION_STATUSES_STUB_FLOW", false) == true -> {
                    val fragment = ApplicationStatusFragment().apply {
                        arguments = bundleOf(
                            "ARG_IS_STUB_STATUS" to true,
                        )
                    }
                    navigateToFragment(fragment, false, false)
                }

                else -> {
                    TalsaRaComponentHolder.instance.talsaRaComponent.router.finishFlow()
                }
            }
        }
    }

    override fun onVisible() {
        TalsaRaComponentHolder.instance.talsaRaComponent.router.attachActivity(this)
    }

    override fun onDestroy() {
        // A configuration change also destroys the activity, but with isFinishing false, so the
        // component survives for the recreated instance.
        if (isFinishing) {
            TalsaRaComponentHolder.component = null
        }
        super.onDestroy()
    }

}
