/*
 * These extensions read the calculation fragment's arguments lazily, on first access of each
 * value, so they must not be read before arguments are set. The card and the InstallmentProfile
 * throw when the bundle, the key or the expected type is absent. The optional preset and entry
 * point fall back to null instead.
 */
package calc.qualetra

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.qualetra.domain.entity.InstallmentProfile
import ru.telvoro.qualetra.domain.entity.PresetCalculationParam
import ru.telvoro.qualetra.presentation.ui.fragment.calculation.QualeTraCalcFragment

// Ленивое чтение аргументов QualeTraCalcFragment; обязательные аргументы бросают исключение, если их нет

internal fun QualeTraCalcFragment.cardArgs(): Lazy<Card> = lazy {
    val bundle = requireArguments()
    bundle.get("CARD_ARG") as? Card
        ?: throw IllegalArgumentException("No value found by key: CARD_ARG. Check argument KEY and value type")
}

internal fun QualeTraCalcFragment.profileArgs(): Lazy<InstallmentProfile> = lazy {
    val bundle = requireArguments()
    bundle.get("INSTALLMENT_PROFILE") as? InstallmentProfile
        ?: throw IllegalArgumentException("No value found by key: INSTALLMENT_PROFILE. Check argument KEY and value type")
}

internal fun QualeTraCalcFragment.presetCalculationParamArgs(): Lazy<PresetCalculationParam?> = lazy {
    // A null bundle and a value of another type both end as null here, so callers cannot tell them
    // apart.
    arguments?.get("PRESET_CALCULATION_PARAM_KEY") as? PresetCalculationParam
}

internal fun QualeTraCalcFragment.entryPointArgs(): Lazy<String?> = lazy {
    arguments?.get("ENTRY_POINT_KEY") as? String
}
