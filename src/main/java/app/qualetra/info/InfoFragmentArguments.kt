/*
 * Wraps the info screen fragment's arguments as properties read on first access and kept
 * afterwards. card and profile (an InstallmentProfile here) are required and throw
 * IllegalArgumentException if the key is absent or holds another type. preset and entryPoint are
 * optional and come back null instead.
 */
package app.qualetra.info

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.qualetra.domain.entity.InstallmentProfile
import ru.telvoro.qualetra.domain.entity.PresetCalculationParam
import ru.telvoro.qualetra.presentation.ui.fragment.info.QualeTraInfoFragment

// Reads the fragment arguments lazily; required ones throw when missing or of another type.
class InfoFragmentArguments(private val fragment: QualeTraInfoFragment) {
    val card: Card by argument("CARD_ARG")
    val preset: PresetCalculationParam? by nullableArgument("PRESET_CALCULATION_PARAM_KEY")
    val profile: InstallmentProfile by argument("INSTALLMENT_PROFILE")
    val entryPoint: String? by nullableArgument("ENTRY_POINT_KEY")

    private inline fun <reified T : Any> argument(key: String): Lazy<T> = lazy { requireArg<T>(key) }

    /**
     * Because of as?, a value of the wrong type counts as missing and gives the same exception.
     */
    private inline fun <reified T : Any> requireArg(key: String): T =
        fragment.requireArguments().get(key) as? T
            ?: throw IllegalArgumentException("No value found by key: $key. Check argument KEY and value type")

    private inline fun <reified T : Any> nullableArgument(key: String): Lazy<T?> =
        lazy { fragment.arguments?.get(key) as? T }
}
