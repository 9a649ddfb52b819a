/*
 * Each extension returns a Lazy that reads nothing until its value is first read, which has to
 * happen once the fragment has arguments. The card and the profile go through requireArguments and
 * a safe cast, so a missing bundle, a missing key or a value of another type all throw. The preset
 * parameter and entry point yield null in the same cases.
 */
package calc.qualetra

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.qualetra.domain.entity.PresetCalculationParam
import ru.telvoro.qualetra.domain.entity.ProfileEntity
import ru.telvoro.qualetra.presentation.ui.fragment.calculation.ToCardBottomSheetFragment

// Ленивое чтение аргументов ToCardBottomSheetFragment; обязательные аргументы бросают исключение, если их нет

internal fun ToCardBottomSheetFragment.cardArgs(): Lazy<Card> = lazy {
    val bundle = requireArguments()
    bundle.get("CARD_ARG") as? Card
        ?: throw IllegalArgumentException("No value found by key: CARD_ARG. Check argument KEY and value type")
}

internal fun ToCardBottomSheetFragment.profileArgs(): Lazy<ProfileEntity> = lazy {
    val bundle = requireArguments()
    // Here the profile is cast to ProfileEntity, so an InstallmentProfile-only value under this
    // key fails the cast and throws.
    bundle.get("INSTALLMENT_PROFILE") as? ProfileEntity
        ?: throw IllegalArgumentException("No value found by key: INSTALLMENT_PROFILE. Check argument KEY and value type")
}

internal fun ToCardBottomSheetFragment.presetCalculationParamArgs(): Lazy<PresetCalculationParam?> = lazy {
    arguments?.get("PRESET_CALCULATION_PARAM_KEY") as? PresetCalculationParam
}

internal fun ToCardBottomSheetFragment.entryPointArgs(): Lazy<String?> = lazy {
    arguments?.get("ENTRY_POINT_KEY") as? String
}
