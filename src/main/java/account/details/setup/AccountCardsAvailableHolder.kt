/*
 * Holds an AccountCardsAvailableChecker and exposes it as an AccountCardsAvailableUseCase, which
 * compiles only because the checker is a subtype.
 */
package account.details.setup

import account.usecase.AccountCardsAvailableChecker
import ru.telvoro.accountdetailsv2.domain.usecase.AccountCardsAvailableUseCase

class AccountCardsAvailableHolder(
    accountCardsAvailableUseCase: AccountCardsAvailableChecker
) {
    val accountCardsAvailableUseCase: AccountCardsAvailableUseCase = accountCardsAvailableUseCase
}
