/*
 * Supplies the composable content for an apply-tariff confirmation fragment as a function of
 * composer and changed flags. The variant 0 instance places a ViennaSurface whose content is a new
 * variant 1 instance on the same fragment. That instance reads the fragment's view model and
 * arguments to show DescriptionSheet.
 */
package notifications.tariffs.ui

import androidx.compose.runtime.Composer
import app.ui.vienna.ViennaUiUtils
import evbeto.tariffs.ui.DescriptionSheet
import evbeto.tariffs.viewmodel.NotificationsTariffsViewModel
import ru.telvoro.evbeto.presentation.model.NotificationsTariffsEvent
import ru.telvoro.evbeto.presentation.ui.fragment.ApplyTariffConfirmationFragment
import app.cache.state.q_2

class ApplyTariffConfirmationLambda(
    val fragment: ApplyTariffConfirmationFragment,
    val variant: Int
) : Function2<Composer, Int, Unit> {

    // variant 0 wraps the content into the surface, any other variant draws the description sheet
    override operator fun invoke(composer: Composer, anInt: Int) {
        when (variant) {
            0 -> {
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping; for example 6 gives 6 and 3 = 2, so unchanged input reaches
                // skipToGroupEnd and keeps the earlier output.
                if (composer.shouldExecute((anInt and 3) != 2, anInt and 1)) {
                    ViennaUiUtils.viennaSurface(
                        null,
                        null,
                        0.0f,
                        q_2.d(540048971, ApplyTariffConfirmationLambda(fragment, 1), composer),
                        composer,
                        3072,
                        7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((anInt and 3) != 2, anInt and 1)) {
                    val viewModel: NotificationsTariffsViewModel = fragment.viewModel
                    val changed = composer.changedInstance(viewModel)
                    // The method reference is kept in the composition slot and rebuilt only when
                    // the view model instance changes or the slot is empty, so recompositions hand
                    // DescriptionSheet the same callback.
                    var perform: Any? = composer.rememberedValue()
                    if (changed || perform === Composer.Empty) {
                        val reference = viewModel::perform
                        composer.updateRememberedValue(reference)
                        perform = reference
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onEvent = perform as (NotificationsTariffsEvent) -> Unit
                    val bundle = fragment.requireArguments()
                    // A missing KEY_DESCRIPTION argument, or one that is not a String, throws
                    // during composition.
                    val description: String = bundle["KEY_DESCRIPTION"] as? String
                        ?: throw IllegalArgumentException(
                            "No value found by key: KEY_DESCRIPTION. Check argument KEY and value type"
                        )
                    DescriptionSheet(0, composer, description, onEvent)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
