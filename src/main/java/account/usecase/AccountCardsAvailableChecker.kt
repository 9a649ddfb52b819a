/*
 * Returns true only when the close status is Opened or AccountNotFound and the account has at
 * least one card; every other status gives false, whatever the cards.
 */
package account.usecase

import ru.telvoro.accountdetailsv2.domain.usecase.AccountCardsAvailableUseCase
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountCloseStatus

/**
 * Стратегия проверки наличия карт в счёте.
 */
class AccountCardsAvailableChecker : AccountCardsAvailableUseCase {

    override fun isCardsAvailable(account: Account, accountStatus: AccountCloseStatus): Boolean {
        return (accountStatus is AccountCloseStatus.Opened || accountStatus is AccountCloseStatus.AccountNotFound)
            && account.cards.isNotEmpty()
    }
}
