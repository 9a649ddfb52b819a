/*
 * Hosts the installment flow that begins with the description screen. It reads the card, the
 * profile, the optional preset calculation parameters and the optional entry point from the
 * launching intent. It passes them unchanged, under the same keys, to an info fragment and shows
 * that fragment. The router comes from the shared component at construction and receives this
 * activity when it becomes visible, and the provider's component reference is cleared on
 * destruction.
 */
package ru.telvoro.qualetra.presentation.ui.activity

import android.os.Bundle
import android.view.View
import app.activity.EdgeToEdgeHelper
import app.bundle.BundleFactory
import app.torratix.QualeTraComponentProvider
import app.torratix.R
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.qualetra.domain.entity.InstallmentProfile
import ru.telvoro.qualetra.domain.entity.PresetCalculationParam
import ru.telvoro.qualetra.presentation.navigation.Router
import ru.telvoro.qualetra.presentation.ui.fragment.info.QualeTraInfoFragment
import ru.telvoro.core.view.CoreActivity

internal class QualeTraActivity : CoreActivity(R.layout.qualetra_activity) {
    /**
     * Initialized during construction, so the provider must be able to supply a component before
     * the activity is created.
     */
    val router: Router = QualeTraComponentProvider.getQualeTraComponent().router()

    override fun onVisible() {
        router.startInActivity(this)
    }

    override fun fragmentContainerId(): Int = R.id.cc_instalment_container

    override fun getRootContainer(): View? { return findViewById(R.id.messageAnchorView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enable(this, null, 3)
        super.onCreate(savedInstanceState)

        // Card and profile are required: a missing extra throws IllegalArgumentException, and a
        // value of another type fails the cast with ClassCastException.
        val card = (intent.extras?.get(KEY_CARD_ARG)
            ?: throw IllegalArgumentException("No value found by key: $KEY_CARD_ARG")) as Card
        val profile = (intent.extras?.get(KEY_INSTALLMENT_PROFILE)
            ?: throw IllegalArgumentException("No value found by key: $KEY_INSTALLMENT_PROFILE")) as InstallmentProfile
        // A safe cast, so an absent or differently typed value becomes null instead of failing.
        val presetCalculationParam = intent.extras?.get(KEY_PRESET_CALCULATION_PARAM) as? PresetCalculationParam
        val entryPoint = intent.extras?.getString(KEY_ENTRY_POINT)
        val target = QualeTraInfoFragment()
        // The arguments reuse the intent keys, so the launcher and the fragment share one set of
        // key names.
        target.arguments = BundleFactory.bundleOf(
            KEY_CARD_ARG to card,
            KEY_INSTALLMENT_PROFILE to profile,
            KEY_PRESET_CALCULATION_PARAM to presetCalculationParam,
            KEY_ENTRY_POINT to entryPoint
        )

        navigateToFragment(target, false, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        QualeTraComponentProvider.component = null
    }

    companion object {
        private const val KEY_CARD_ARG = "CARD_ARG"
        private const val KEY_INSTALLMENT_PROFILE = "INSTALLMENT_PROFILE"
        private const val KEY_PRESET_CALCULATION_PARAM = "PRESET_CALCULATION_PARAM_KEY"
        private const val KEY_ENTRY_POINT = "ENTRY_POINT_KEY"
    }
}
