/*
 * Bridges the CreditCardActions interface to the norneZo API from ServiceLocator2, forwarding a
 * card-limit update and a card list.
 */
package app.bridge3

import java.math.BigDecimal

import ru.telvoro.a2a.CreditCardActions
import ru.telvoro.businessmodel.creditcard.trasferhints.CreditCardTransferHint

class CreditCardTransferHintFetcher : CreditCardActions {

    /**
     * runCatching turns any Throwable from sendAmount into a null result, including
     * CancellationException, so callers cannot tell a failure from an absent hint.
     */
    override suspend fun updateCardLimit(key: String, amount: BigDecimal): CreditCardTransferHint? {
        return runCatching {
            ServiceLocator2.norneZo.norneZoApi.sendAmount(key, amount)
        }.getOrNull()
    }

    /**
     * Unlike updateCardLimit, nothing is caught here, so exceptions from fetchCcData reach the
     * caller.
     */
    override suspend fun saveCards(cards: ArrayList<CreditCard>) {
        ServiceLocator2.norneZo.norneZoApi.fetchCcData(cards)
    }
}
