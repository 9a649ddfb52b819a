/*
 * Outside a transfer between broker sections, this step only hands off to owner.handleOtpResult.
 * Otherwise it sends an inner transfer request from the selected market to the selected
 * destination. It then marks that transfer as finished and successful in the content.
 */
package app.renvinor

import ru.telvoro.renvinor.domain.entity.InnerTransferRequestEntity
import ru.telvoro.renvinor.presentation.model.AmountModel
import ru.telvoro.renvinor.presentation.model.RenviNorViewState

internal class TransferSubmitLambda(
    private val owner: RenviNorViewModel,
    private val content: RenviNorViewState.Content,
) {
    suspend operator fun invoke() {
        if (!content.isTransferBetweenBrokerSections) {
            owner.handleOtpResult(content)
            return
        }

        val fromMarket = content.selectedMarket?.market

        if (fromMarket != null) {
            // The amount must already be AmountModel.Data. Any other subtype makes this cast throw
            // before a request is sent.
            val amount = (content.amount as AmountModel.Data).value
            // Both market codes are looked up by id. An id with no match gives an empty code
            // instead of failing.
            val fromCode = content.markets.firstOrNull { it.id == fromMarket.id }?.market?.code.orEmpty()
            val toCode = content.marketsToPick.firstOrNull { it.id == content.selectedDestination?.destination?.id }
                ?.market?.code.orEmpty()

            val request = InnerTransferRequestEntity(
                iic = fromMarket.agreement.iic,
                fromExternalCode = fromCode,
                toExternalCode = toCode,
                amount = amount.toDouble(),
                currencyExternalCode = content.currency.id,
            )
            owner.interactor.repository.api.innerWithdraw(request)
        }

        // This update also runs when no market is selected and no request was sent.
        owner.updateContent { state ->
            state.copy(
                isTransferBetweenBrokerSectionsLoading = false,
                isTransferBetweenBrokerSectionsSuccess = true,
            )
        }
    }
}
