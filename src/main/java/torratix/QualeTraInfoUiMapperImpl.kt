/*
 * Builds the info screen model from a DescriptionEntity. The title depends on whether
 * ConfigActions allows installments, and the main description lines are paired in order with three
 * fixed icons. The learn-more descriptions pass through unchanged.
 */
package torratix

import app.torratix.QualeTraStrings
import ru.telvoro.qualetra.ConfigActions
import ru.telvoro.qualetra.domain.entity.DescriptionEntity
import ru.telvoro.qualetra.presentation.mapper.QualeTraInfoUiMapper
import ru.telvoro.qualetra.presentation.model.info.QualeTraModel
import ru.telvoro.qualetra.presentation.model.info.SquircleCellDescriptionModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import app.resources8.ViennaIconIds

class QualeTraInfoUiMapperImpl(
    private val configActions: ConfigActions,
    private val resourceManager: ResourceManager,
) : QualeTraInfoUiMapper {
    override fun map(entity: DescriptionEntity): QualeTraModel {
        // When installments are allowed, the title is qualetra_cc_cash_title; otherwise the screen
        // uses qualetra_transfers_by_the_installment.
        val descriptionRes = if (configActions.isInstallmentAllowed()) {
            resourceManager.getString(QualeTraStrings.qualetra_cc_cash_title)
        } else {
            resourceManager.getString(QualeTraStrings.qualetra_transfers_by_the_installment)
        }
        return QualeTraModel(
            screenTitle = descriptionRes,
            squircleCellDescriptionModels = entity.mainDescription
                .aggregate(
                    listOf(
                        ViennaIconIds.vienna_icon_card_in_2,
                        ViennaIconIds.vienna_icon_rouble_return,
                        ViennaIconIds.vienna_icon_percent,
                    )
                ),
            bottomSheetDescriptions = entity.learnMoreDescription
        )
    }

    // Pairs each icon with the description at the same position; icons without a description are skipped
    private fun List<String>.aggregate(
        drawables: List<Int>,
    ): List<SquircleCellDescriptionModel> {
        // Iterating over the icons caps the result at three cells. With five descriptions the last
        // two are dropped, and with two descriptions the percent icon gets no cell.
        return drawables.mapIndexedNotNull { index, drawableId ->
            if (index >= size) return@mapIndexedNotNull null
            SquircleCellDescriptionModel(
                description = this[index],
                icon = drawableId
            )
        }
    }
}
