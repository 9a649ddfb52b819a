/*
 * Maps card and account types to links of tariff documents, and opens a tariff comparison screen
 * through a router obtained from the injected getter each time one is needed.
 */
package app.tariffs

import app.galvevia.di.DependencyGetter
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.valdetor.TariffsType
import ru.telvoro.valdetor.ValdeTorApi
import ru.telvoro.valdetor.presentation.navigation.Router

class TariffsApiImpl(private val routerProvider: DependencyGetter) :
    ValdeTorApi {

    override fun getCardTariffName(
        cardType: CardType,
    ): String? {
        // Only debit cards have a tariff link; every other card type gets null.
        return when (cardType) {
            CardType.DEBIT -> {
                "https://www.bank.example/static/common/CCard-images/Client_offer/October_2024/Tariffs_Debit_Cards_walk-in_rus_current_cards.pdf"
            }
            else -> null
        }
    }

    /**
     * The getter is invoked and its result cast on each call, so a result that is not a Router
     * throws ClassCastException.
     */
    override fun setTariffsType(tariffsType: TariffsType) {
        (routerProvider() as Router).openTariffComparison(tariffsType)
    }

    override fun getAccountTariffName(
        accountType: AccountType,
    ): String? {
        // Current accounts and every unlisted type share the walk-in link, while only salary
        // accounts get the payroll link, so this never returns null.
        return when (accountType) {
            AccountType.CURRENT ->
                "https://www.bank.example/static/common/CCard-images/Client_offer/November_2024/Tariffs_Walk_in_21_11_2024.pdf"

            AccountType.SALARY ->
                "https://www.bank.example/static/common/CCard-images/Client_offer/November_2024/Tariffs_Payroll_21_11_2024.pdf"

            else -> "https://www.bank.example/static/common/CCard-images/Client_offer/November_2024/Tariffs_Walk_in_21_11_2024.pdf"
        }
    }
}
