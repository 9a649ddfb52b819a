/*
 * Renders the sheet that lists several cards in delivery, as a Compose lambda whose role is picked
 * by variant. Variant 0 wraps the content in a themed surface. That content is a new instance of
 * this class with variant 1. Variant 1 reads the delivery model from the sheet's arguments and
 * passes it, with a slot lambda built from the fragment, to the shared multiple-cards sheet.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.mainscreen

import android.os.BaseBundle
import androidx.compose.runtime.Composer
import androidx.fragment.app.g0_2
import app.ui.vienna.ViennaUiUtils
import app.cache.state.ComposerUtils
import app.screens3.ComposeSlotLambda
import app.carddelivery.ui.CardDeliverySheets
import ru.telvoro.mainv2.presentation.model.main.MainViewState
import ru.telvoro.mainv2.presentation.ui.fragment.MultipleCardsInDeliveryBottomSheet

class CardDeliveryContent(
    private val sheet: MultipleCardsInDeliveryBottomSheet,
    private val fragment: g0_2,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // Themed surface wrapping the sheet content
            0 -> {
                // The low two bits of changed equal 2 when the caller reports no parameter change,
                // so the body is skipped unless the composer says it must run; skipToGroupEnd
                // keeps the composition in step.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ViennaUiUtils.viennaSurface(
                        null,
                        null,
                        0f,
                        ComposerUtils.composableLambda(-1551560282, CardDeliveryContent(sheet, fragment, 1), composer),
                        composer,
                        3072,
                        7
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Bottom sheet for Multiple cards in delivery
            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val bundle: BaseBundle = sheet.requireArguments()
                    // A missing key and a value of another type both make the safe cast yield null
                    // and reach the exception, so the sheet must be created with this argument
                    // set.
                    val delivery = bundle.get("ARG_CARD_DELIVERY_MODEL")
                        as? MainViewState.CardDeliveryModel.MultipleCardsInDelivery
                        ?: throw IllegalArgumentException(
                            "No value found by key: ARG_CARD_DELIVERY_MODEL. Check argument KEY and value type"
                        )

                    CardDeliverySheets.MultipleCardsDeliverySheet(
                        delivery,
                        ComposerUtils.composableLambda(-1270733678, ComposeSlotLambda(fragment, 6), composer),
                        composer,
                        432
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
