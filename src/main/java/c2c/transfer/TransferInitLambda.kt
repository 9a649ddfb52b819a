/*
 * Builds a TransferInitEntity from the owning TransferViewModel's current data and passes it to
 * TransferViewModel.confirmTransfer. On the way it flags the state as loading. It uses the
 * exchange rate only when that rate is an ExchangeRate, and requires both the source and
 * destination cards. It derives two request ids from the feature's PrileTraSource.
 */
package c2c.transfer

import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.entity.CommissionResult
import ru.telvoro.c2cv2.domain.entity.TransferInitEntity
import ru.telvoro.c2cv2.domain.entity.exchangerate.ExchangeRateResultEntity

internal class TransferInitLambda(private val owner: TransferViewModel,
                         private val commissionAmount: Double,
                         private val commission: CommissionResult.CommissionEntity,
                         private val fromCurrency: Currency.Name,
                         private val toCurrency: Currency.Name)

{

    suspend operator fun invoke() {
        val toolbarConfig = owner.featureInitialParamsEntity
        val screenParams = owner.interactor
        val state = owner.state
        // When the state has no value yet, the loading flag is not set, but the transfer still
        // proceeds.
        if (state.value != null) {
            state.setValue(state.value!!.copy(isLoading = true))
        }

        val rate: ExchangeRateResultEntity.ExchangeRate? =
            if (owner.exchangeRate is ExchangeRateResultEntity.ExchangeRate) owner.exchangeRate as ExchangeRateResultEntity.ExchangeRate
            else null

        // requireNotNull throws IllegalArgumentException if the repository has no source card. The
        // same holds below for the destination card, in both cases before anything is confirmed.
        val sourceCard: CardEntity =
            requireNotNull(screenParams.cardsRepository.getSourceCard())


        val cardEntity: CardEntity =
            requireNotNull(screenParams.cardsRepository.getDestinationCard())

        // as? yields null for any source that is not a Repeat, which makes id empty.
        val prileTraSource: PrileTraSource.Repeat?
        prileTraSource = toolbarConfig.prileTraSource as? PrileTraSource.Repeat

        // Only repeats that are not from history carry a string request id
        val id: String =
            if (prileTraSource !is PrileTraSource.Repeat.HistoryRepeatUUID
                && prileTraSource !is PrileTraSource.Repeat.HistoryRepeat
                && prileTraSource != null)
                (prileTraSource.requestId as? PrileTraSource.Repeat.RepeatRequestId.StringRequestId)
                    ?.value ?: ""
            else ""


        val transferSource = toolbarConfig.prileTraSource
        // A HistoryRepeatUUID uses its value directly, while a HistoryRepeat converts its value
        // with toString. Because id is filled only for non-history repeats, at most one of the two
        // ids is non-empty. A non-history Repeat whose request id is not a StringRequestId leaves
        // both empty.
        val historyRequestId: String =
            if (transferSource is PrileTraSource.Repeat.HistoryRepeatUUID) transferSource
                .requestId
                .value
            else if (transferSource is PrileTraSource.Repeat.HistoryRepeat) transferSource
                .requestId
                .value
                .toString()
            else ""

        // rate?.data is null whenever owner.exchangeRate was not an ExchangeRate.
        val transferInitEntity = TransferInitEntity(commissionAmount, commission,
            sourceCard, cardEntity, id,
            historyRequestId, rate?.data)
        TransferViewModel.confirmTransfer(owner, transferInitEntity, fromCurrency, toCurrency)
    }
}
