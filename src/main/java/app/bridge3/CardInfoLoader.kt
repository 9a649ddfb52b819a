/*
 * Binds one card to three suspend lookups, each forwarded to a different component API with the
 * card's account cba, or the whole card for tariffs.
 */
package app.bridge3

import valbelix.bridge.ChangeLimitComponentProvider
import ru.telvoro.businessmodel.card.Card

internal class CardInfoLoader(private val card: Card) {
    suspend fun changeLimit() = ChangeLimitComponentProvider.getComponent().getApi().confirmChangeLimit(card.account.cba)
    suspend fun insuranceStatus() = AppMediator4.getRalraTorComponentApi().fetchInsuranceStatus(card.account.cba)
    suspend fun tariffs() = MainAppMediator.getDalraRixComponentApi().loadTariffs(card)
}
