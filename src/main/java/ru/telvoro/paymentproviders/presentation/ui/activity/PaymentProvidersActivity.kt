/*
 * Hosts the payment-providers flow. On first creation it copies the PaymentProvidersScreenParams
 * extra into a new PaymentProvidersFragment under the same key, and it reports itself to the
 * shared router. When it finishes for good, it drops the factory's component.
 */
package ru.telvoro.paymentproviders.presentation.ui.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import app.capture.applyEdgeToEdge
import app.paymentproviders.impl.PaymentProvidersFactory
import paymentprovidersimpl.R
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.paymentproviders.presentation.model.PaymentProvidersScreenParams
import ru.telvoro.paymentproviders.presentation.ui.fragment.PaymentProvidersFragment

class PaymentProvidersActivity : CoreActivity(R.layout.payment_providers_act) {

    override fun fragmentContainerId(): Int? = R.id.fragment_container_view_tag

    /**
     * This is resolved once, at construction, from the factory singleton, so the factory must be
     * ready before the activity exists.
     */
    private val router = PaymentProvidersFactory.get().getRouter()

    override fun getVisibleAction() {
        router.openActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge()
        super.onCreate(savedInstanceState)
        // A restored activity skips this step, because the fragment manager already recreates the
        // fragment.
        if (savedInstanceState == null) {
            // A missing extra throws IllegalArgumentException, and an extra of another type fails
            // the cast.
            val paymentProvidersParams: PaymentProvidersScreenParams = (intent.extras?.get("payment_providers_params")
                ?: throw IllegalArgumentException("No value found by key: payment_providers_params"))
                as PaymentProvidersScreenParams

            navigateToFragment(
                PaymentProvidersFragment().apply {
                    arguments = bundleOf(
                        "payment_providers_params" to paymentProvidersParams,
                    )
                },
                false,
                false
            )
        }
    }

    override fun onDestroy() {
        if (isFinishing) {
            PaymentProvidersFactory.paymentProvidersComponent = null
        }
        super.onDestroy()
    }
}
