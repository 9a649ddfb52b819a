/*
 * Decides whether a transfer between the selected source and target cards needs an exchange rate,
 * based on the currency ids of the two cards. The currency getters look each card up in the card
 * cache of the data source. This cast means the injected CardDataSource must be a
 * CardsRepositoryImpl.
 */
package app.c2c.exchangerate

import app.priletra.source.CardDataSource
import c2c.template.repository.CardsRepositoryImpl
import c2c.template.repository.TransferRepositoryImpl
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.interactor.transfer.exchangerate.ExchangeRateUseCase

class ExchangeRateUseCaseImpl(
    private val transferRepository: TransferRepositoryImpl,
    private val cardsRepository: CardDataSource,
) : ExchangeRateUseCase {

    /**
     * Returns false when either card id is a stub, or when both currency ids are in the RUB/RUR
     * set, so a RUB-to-RUR pair counts as no conversion. Otherwise it returns true only when the
     * two ids differ. For example, a RUB card and a card in any other currency gives true, and two
     * cards in the same currency give false.
     */
    override fun isExchangeRateRequired(): Boolean {
        return with(cardsRepository) {
            when {
                targetCardId.isStub() || sourceCardId.isStub() -> false
                setOf(Currency.Name.RUB.getId(), Currency.Name.RUR.getId()).let { allowedCurrency ->
                    allowedCurrency.contains(toCurrencyId) && allowedCurrency.contains(fromCurrencyId)
                } -> false
                toCurrencyId != fromCurrencyId -> true
                else -> false
            }
        }
    }

    /**
     * getValue throws if the selected source id is not in the cache. Cards that are not
     * TelvoroCard fall back to the RUB id.
     */
    private val fromCurrencyId: String
        get() = when (val cardEntity = (cardsRepository as CardsRepositoryImpl).cardsCache.sourceCards().getValue(cardsRepository.sourceCardId)) {
            is CardEntity.TelvoroCard -> cardEntity.currency.id
            else -> Currency.Name.RUB.id
        }

    /**
     * Same lookup as the source, but on the target card cache with the selected target id.
     */
    private val toCurrencyId: String
        get() = when (val cardEntity = (cardsRepository as CardsRepositoryImpl).cardsCache.targetCards().getValue(cardsRepository.targetCardId)) {
            is CardEntity.TelvoroCard -> cardEntity.currency.id
            else -> Currency.Name.RUB.id
        }
}
