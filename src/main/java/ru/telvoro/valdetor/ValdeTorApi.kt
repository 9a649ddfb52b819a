/*
 * Public API of the ValdeTor feature: it sets the tariffs type and looks up the tariff name for an
 * account type or a card type, and either lookup may return null.
 */
package ru.telvoro.valdetor

import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.valdetor.TariffsType

interface ValdeTorApi {
    fun setTariffsType(tariffsType: TariffsType)
    fun getAccountTariffName(accountType: AccountType): String?
    fun getCardTariffName(cardType: CardType): String?
}
