/*
 * Converts a deal request entity into a DEAL-type loan request model. It fills only the deal
 * number, amount and status code plus a green mortgage widget, and leaves every other field null,
 * empty or NONE.
 */
package app.compose.screens2

import app.resources8.ViennaIconIds
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.mirovan.domain.entity.DealRequestEntity
import ru.telvoro.mirovan.domain.entity.MortgageRequestEntity
import ru.telvoro.mirovan.presentation.model.LoanRequestModel
import ru.telvoro.mirovan.presentation.model.StateBehaviorModel
import ru.telvoro.mirovan.presentation.model.WidgetV2DataModel

class DealRequestMapper : CoreMapper<DealRequestEntity, LoanRequestModel> {
    override fun map(from: DealRequestEntity): LoanRequestModel {
        val entity = from
        // The deal may be null; every value read from it then falls back to an empty string, a
        // null amount or the Unsupported status code.
        val deal = entity.deal

        // Arguments are positional, so their order must match the LoanRequestModel constructor
        // exactly.
        return LoanRequestModel(
            deal?.dealNumber ?: "",
            LoanRequestModel.RequestType.DEAL,
            null,
            null,
            null,
            deal?.amount?.toDouble(),
            null,
            null,
            null,
            null,
            StateBehaviorModel.NONE,
            null,
            null,
            deal?.status?.code ?: MortgageRequestEntity.Code.Unsupported,
            null,
            null,
            null,
            emptyList(),
            WidgetV2DataModel(
                ViennaIconIds.vienna_icon_mortgage,
                deal?.status?.nameRu ?: "",
                deal?.status?.nameEn ?: "",
                WidgetV2DataModel.Style.GREEN,
                deal?.dealDate ?: "",
                false,
                true
            )
        )
    }
}
