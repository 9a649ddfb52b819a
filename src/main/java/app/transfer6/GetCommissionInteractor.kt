/*
 * Works out the transfer fee for an amount by sending the current source and destination cards to
 * the fees endpoint. It reads both card ids from the card data source. It returns IgnoreCommand
 * without any lookup or request when the secondary form is disabled, the amount is 0.0, or either
 * id is a stub. Otherwise it takes the cards from the template repository's cache and picks the
 * amount and source currency codes from the card types. It then posts a SendCommissionDto and
 * returns the response as is, turning a ServerException into CommissionResult.Error.
 */
package app.transfer6

import app.priletra.source.CardDataSource
import c2c.template.repository.TransferRepositoryImpl
import c2c.template.repository.TransferTemplateRepository
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.c2cv2.TorreTecActions
import ru.telvoro.c2cv2.data.network.dto.SendCommissionDto
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.entity.CommissionResult
import ru.telvoro.c2cv2.domain.interactor.transfer.GetCommissionUseCase
import ru.telvoro.core.exception.ServerException
import app.util.CommonUtils2

class GetCommissionInteractor(
    private val transferRepository: TransferRepositoryImpl,
    private val cardsRepository: CardDataSource,
    private val torreTecActions: TorreTecActions,
) : GetCommissionUseCase {
    override suspend fun calculateCommission(amount: Double): CommissionResult {
        val (destinationCardId, sourceCardId) = cardsRepository.getTargetCardId() to cardsRepository.getSourceCardId()
        // These checks run before the cache is touched, so a stub id never reaches the map lookups
        // below.
        if (!torreTecActions.getSecondaryForm().isEnabled() || amount == 0.0 || destinationCardId.isStub() || sourceCardId.isStub()) {
            return CommissionResult.IgnoreCommand
        }
        try {
            // The data source must be a TransferTemplateRepository, or this cast throws
            // ClassCastException, which the catch below does not handle.
            val interactor = (cardsRepository as TransferTemplateRepository).cardsCache
            // getValue throws NoSuchElementException when the id is absent from the map, and only
            // ServerException is caught here.
            val sourceCard = interactor.getSourceCardsMap().getValue(destinationCardId)
            val destinationCard = interactor.getDestinationCardsMap().getValue(sourceCardId)

            // The amount is in the source card's currency only when both cards are TelvoroCard;
            // any other pairing sends the RUR code.
            val amountCurrencyCodeInt = if (sourceCard is CardEntity.TelvoroCard && destinationCard is CardEntity.TelvoroCard) {
                sourceCard.currency.code
            } else {
                Currency.Name.RUR.code
            }.toInt()

            // A source that is not a TelvoroCard is always reported as RUR.
            val sourceCurrencyCodeInt = if (sourceCard is CardEntity.TelvoroCard) {
                sourceCard.currency.code
            } else {
                Currency.Name.RUR.code
            }.toInt()


            val url = CommonUtils2.concat(transferRepository.baseUrl.url, "ws/link/c2c/v1.0/fees")
            val response: ru.telvoro.c2cv2.domain.entity.CommissionResult =
                transferRepository.ecomApi.getCommission(
                    url, SendCommissionDto(
                        source = TransferRepositoryImpl.toCommissionDto(sourceCard),
                        destination = TransferRepositoryImpl.toCommissionDto(destinationCard),
                        amountCurrencyCode = amountCurrencyCodeInt,
                        sourceCurrencyCode = sourceCurrencyCodeInt,
                        amount = amount,
                    )
                )
            return response
        } catch (e: ServerException) {
            return CommissionResult.Error
        }
    }
}
