/*
 * Available only when Currency.isRub accepts the account's currency id, which may be null, and at
 * least one card passes isDebitCard.
 */
package account.usecase

import ru.telvoro.accountdetailsv2.domain.usecase.ValdeTorUseCase
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.currency.Currency

/**
 * Стратегия проверки доступности тарифов и лимитов в счёте.
 */
class RubDebitCardChecker : ValdeTorUseCase {

    override fun isAvailable(account: Account): Boolean {
        val debitCards = account.cards.filter { it.isDebitCard() }
        return Currency.isRub(account.currency?.id) && debitCards.isNotEmpty()
    }
}
