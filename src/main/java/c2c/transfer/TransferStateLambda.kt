/*
 * Bundles the coroutine bodies the transfer view model runs, chosen by stateIndex. These set the
 * amount input's currency symbol from the target card, collect success-screen events and the
 * destination and source card lists, fetch the commission for the available amount, or compute an
 * exchange rate. The collecting branches suspend until their flows complete and then return Unit.
 * The commission and exchange-rate branches return their results as the coroutine's value, which
 * is why the return type is Any?.
 */
package c2c.transfer

import app.bridge3.AppFormKeys
import app.bridge3.TorreTecMediator
import c2c.template.repository.TransferTemplateRepository
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.c2cv2.domain.entity.CardEntity
import ru.telvoro.c2cv2.domain.entity.exchangerate.ExchangeRateResultEntity

// One coroutine body per stateIndex; 0 and 4 share the same work.
internal class TransferStateLambda(
    @JvmField val stateIndex: Int,
    val viewModel: TransferViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (stateIndex) {
            0, 4 -> {
                val cardEntity = viewModel.interactor.cardsRepository.getTargetCard()
                // A TelvoroCard target supplies its own currency symbol, and any other card type
                // falls back to the ruble symbol.
                val curSymbol = if (cardEntity is CardEntity.TelvoroCard) {
                    cardEntity.currency.symbol
                } else {
                    Currency.Name.RUB.symbol
                }
                viewModel.torreTecActions.reset()
                val provider = TorreTecMediator.showAmountInput(
                    AppFormKeys.AMOUNT_INPUT,
                    null,
                    0.0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    1023
                )
                // Only the symbol is pushed to the input here; nothing is collected, so the branch
                // returns at once.
                provider.setCurrencySymbol(curSymbol)
                return Unit
            }

            1 -> {
                val flow =
                    viewModel.successScreenActions.getEvents()
                val collector = SuccessScreenEventsCollector(viewModel)
                flow.collect(collector)
                return Unit
            }

            2 -> {
                val flow = viewModel.dataStoreObserver.getDestinationCardsFlow()
                val collector = DestinationCardListCollector(viewModel)
                flow.upstream.collect(collector)
                return Unit
            }

            3 -> {
                val flow = viewModel.dataStoreObserver.getSourceCardsFlow()
                val collector = SourceCardListCollector(viewModel)
                flow.upstream.collect(collector)
                return Unit
            }

            5 -> {
                // The use case's result for the current available amount becomes the value of this
                // coroutine.
                return viewModel.interactor.getCommissionUseCase.getCommission(viewModel.getAvailableAmount())
            }

            else -> {
                // BigDecimal.valueOf uses the double's shortest decimal string, so 0.1 becomes
                // exactly 0.1 rather than its binary expansion.
                val amount = BigDecimal.valueOf(viewModel.getAvailableAmount())
                val exRateInteractor = viewModel.interactor.exchangeRateInteractor
                // When no exchange rate is required, NoExchangeRate is returned with no amount
                // check and no repository calls.
                return if (exRateInteractor.isExchangeRateRequired()) {
                    val fromCurrencyId = exRateInteractor.getFromCurrencyId()
                    val toCurrencyId = exRateInteractor.getToCurrencyId()
                    val symbol =
                        if (Currency.Factory.isRub(fromCurrencyId) || Currency.Factory.isRub(
                                toCurrencyId
                            ) || fromCurrencyId == toCurrencyId
                        ) {
                            Currency.Name.RUB.symbol
                        } else {
                            val cardsRepo = exRateInteractor.cardsRepository
                            // This cast requires the interactor's cards repository to be a
                            // TransferTemplateRepository; any other type throws ClassCastException
                            // here.
                            val templateRepo = cardsRepo as TransferTemplateRepository
                            val cards = templateRepo.cardsCache.getCards()
                            val cardId = templateRepo.getTargetCardId()
                            val card = cards.getValue(cardId)
                            when {
                                card is CardEntity.TelvoroCard -> {
                                    card.currency.symbol
                                }

                                else -> {
                                    Currency.Name.RUB.symbol
                                }
                            }
                        }

                    val transferRepo = exRateInteractor.transferRepository
                    // Non-positive amounts are replaced by one
                    val safeAmount = if (amount.compareTo(BigDecimal.ZERO) > 0) {
                        amount
                    } else {
                        BigDecimal.ONE
                    }
                    // compareTo ignores scale, so 0.00 also counts as zero and is quoted as 1. For
                    // example, an available amount of 0.0 is sent as 1, while 250.5 is passed
                    // unchanged.
                    transferRepo.calculateExchangeRate(
                        safeAmount,
                        true,
                        fromCurrencyId,
                        toCurrencyId,
                        symbol
                    )
                } else {
                    ExchangeRateResultEntity.NoExchangeRate
                }
            }
        }
    }
}
