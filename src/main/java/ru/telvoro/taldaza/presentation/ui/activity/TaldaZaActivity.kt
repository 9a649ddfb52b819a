/*
 * Entry activity for paying one accrual. It requires an AccrualModel under ACCRUAL and, on first
 * creation, opens either the pay-variant selection Compose screen or PaymentFragment, depending on
 * the OPEN_SELECT_PAY_VARIANT flag. The router is read from the shared component when the activity
 * is constructed, and the shared component is cleared once the activity finishes for good.
 */
package ru.telvoro.taldaza.presentation.ui.activity

import taldaza.TaldaZaComponentProvider
import taldaza.LayoutResourceIds
import taldaza.ViewResourceIds
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import composefragment.ComposeFragmentArgs
import app.capture.applyEdgeToEdge
import payvariant.SelectPayVariantContent
import ru.telvoro.taldaza.presentation.navigation.Router
import ru.telvoro.taldaza.presentation.ui.fragment.PaymentFragment
import ru.telvoro.businessmodel.accruals.AccrualModel
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.ComposeFragment
import ru.telvoro.core.view.CoreActivity

class TaldaZaActivity : CoreActivity(LayoutResourceIds.taldaza_activity), NavigationHandler {

    val router: Router = TaldaZaComponentProvider.taldaZaComponent.router

    override fun fragmentContainerId(): Int? =
        ViewResourceIds.fragmentContainerId

    /**
     * Each time onVisible fires, this activity is handed to the router's closeActivity.
     */
    override fun onVisible() {
        router.closeActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyEdgeToEdge(this)
        super.onCreate(savedInstanceState)
        // Фрагмент создаётся только при первом запуске
        if (savedInstanceState == null) {
            with(intent) {
                // Missing extras, a missing ACCRUAL key or a value of another type all end in
                // IllegalArgumentException, so callers must put an AccrualModel under KEY_ACCRUAL.
                val accrual = (extras ?: throw IllegalArgumentException("Extras are null"))
                    .get(KEY_ACCRUAL) as? AccrualModel
                    ?: throw IllegalArgumentException(
                        "No value found by key: ACCRUAL. Check argument KEY and value type",
                    )

                // Если нужно сразу перейти на экран выбора способа оплаты
                if (getBooleanExtra(KEY_OPEN_SELECT_PAY_VARIANT, false)) {
                    // On this branch the accrual goes in under arg_accrual, a key different from
                    // the ACCRUAL key that PaymentFragment reads.
                    val arguments = bundleOf("arg_accrual" to accrual)
                    ComposeFragmentArgs.putContent(arguments, SelectPayVariantContent())
                    ComposeFragmentArgs.putTitle(arguments, "")
                    val fragment: Fragment = ComposeFragment()
                    fragment.arguments = arguments
                    navigateToFragment(fragment, false, false)
                } else {
                    // PARTIALLY is required only on this branch: an absent or non-Boolean value
                    // throws, unlike the pay-variant flag, which defaults to false.
                    val paymentPartially = (extras ?: throw IllegalArgumentException("Extras are null"))
                        .get(KEY_PARTIALLY) as? Boolean
                        ?: throw IllegalArgumentException(
                            "No value found by key: PARTIALLY. Check argument KEY and value type",
                        )
                    navigateToFragment(
                        PaymentFragment.createFragment(
                            accrualModel = accrual,
                            paymentPartially = paymentPartially,
                        ),
                        false,
                        false,
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false during a configuration change, so the shared component survives
        // rotation and is dropped only when the activity is really leaving.
        if (isFinishing) TaldaZaComponentProvider.component = null
    }

    companion object {

        /** Ключ аргумента для [AccrualModel]. */
        const val KEY_ACCRUAL = "ACCRUAL"

        private const val KEY_PARTIALLY = "PARTIALLY"

        private const val KEY_OPEN_SELECT_PAY_VARIANT = "OPEN_SELECT_PAY_VARIANT"
    }
}
