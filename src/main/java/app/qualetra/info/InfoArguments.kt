/*
 * Gives the info bottom sheet typed access to its argument bundle; each property reads the bundle
 * on first access and keeps the result. card and profile throw IllegalArgumentException when the
 * key is absent or holds another type, while preset and entryPoint give null.
 */
package app.qualetra.info

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.qualetra.domain.entity.PresetCalculationParam
import ru.telvoro.qualetra.domain.entity.ProfileEntity
import ru.telvoro.qualetra.presentation.ui.fragment.info.QualeTraInfoBottomSheetFragment

// Reads the fragment arguments lazily; required ones throw when missing or of another type.
class InfoArguments(private val fragment: QualeTraInfoBottomSheetFragment) {
    val card: Card by argument("CARD_ARG")
    val preset: PresetCalculationParam? by nullableArgument("PRESET_CALCULATION_PARAM_KEY")
    val profile: ProfileEntity by argument("INSTALLMENT_PROFILE")
    val entryPoint: String? by nullableArgument("ENTRY_POINT_KEY")

    private inline fun <reified T : Any> argument(key: String): Lazy<T> = lazy { requireArg<T>(key) }

    private inline fun <reified T : Any> requireArg(key: String): T =
        fragment.requireArguments().get(key) as? T
            ?: throw IllegalArgumentException("No value found by key: $key. Check argument KEY and value type")

    /**
     * Uses arguments rather than requireArguments, so a fragment with no bundle at all yields null
     * here instead of throwing.
     */
    private inline fun <reified T : Any> nullableArgument(key: String): Lazy<T?> =
        lazy { fragment.arguments?.get(key) as? T }
}
