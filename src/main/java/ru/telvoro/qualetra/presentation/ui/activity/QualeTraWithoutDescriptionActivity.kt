/*
 * Hosts the installment flow that starts directly at the calculation screen. It takes the same
 * four intent extras as the description-first activity, with the same required and optional rules.
 * It passes them under identical keys as arguments to a calculation fragment, which it shows on
 * creation. Its router comes from the shared component at construction and receives this activity
 * when visible, and the provider's component is cleared on destruction.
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
import ru.telvoro.qualetra.presentation.ui.fragment.calculation.QualeTraCalcFragment
import ru.telvoro.core.view.CoreActivity

/**
 * Вызов расчета рассрочки минуя описание рассрочки.
 * Опционально могут быть переданы предвыбранные параметры расчета рассрочки.
 */
class QualeTraWithoutDescriptionActivity : CoreActivity(R.layout.qualetra_activity) {
    val router: Router = QualeTraComponentProvider.getQualeTraComponent().router()

    override fun onVisible() {
        router.startInActivity(this)
    }

    override fun fragmentContainerId(): Int = R.id.cc_instalment_container

    override fun getRootContainer(): View? = findViewById(R.id.messageAnchorView)

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdgeHelper.enable(this, null, 3)
        super.onCreate(savedInstanceState)
        // A missing card or profile extra throws IllegalArgumentException, and a value of the
        // wrong type throws ClassCastException from the cast.
        val card = (intent.extras?.get(KEY_CARD_ARG)
            ?: throw IllegalArgumentException("No value found by key: $KEY_CARD_ARG")) as Card
        val installmentProfile = (intent.extras?.get(KEY_INSTALLMENT_PROFILE)
            ?: throw IllegalArgumentException("No value found by key: $KEY_INSTALLMENT_PROFILE")) as InstallmentProfile
        // The preset parameters and the entry point may be absent, and both are then passed on as
        // null.
        val presetCalculationParam = intent.extras?.get(KEY_PRESET_CALCULATION_PARAM) as? PresetCalculationParam
        val entryPoint = intent.extras?.getString(KEY_ENTRY_POINT)
        val target = QualeTraCalcFragment()
        // The bundle reuses the intent's key names, so values keep the same keys from the launcher
        // through to the calculation fragment.
        target.arguments = BundleFactory.bundleOf(
            KEY_CARD_ARG to card,
            KEY_INSTALLMENT_PROFILE to installmentProfile,
            KEY_PRESET_CALCULATION_PARAM to presetCalculationParam,
            KEY_ENTRY_POINT to entryPoint
        )

        navigateToFragment(target, false, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and drops the provider's shared component reference once this
        // activity ends.
        QualeTraComponentProvider.component = null
    }

    companion object {
        private const val KEY_CARD_ARG = "CARD_ARG"
        private const val KEY_INSTALLMENT_PROFILE = "INSTALLMENT_PROFILE"
        private const val KEY_PRESET_CALCULATION_PARAM = "PRESET_CALCULATION_PARAM_KEY"
        private const val KEY_ENTRY_POINT = "ENTRY_POINT_KEY"
    }
}
