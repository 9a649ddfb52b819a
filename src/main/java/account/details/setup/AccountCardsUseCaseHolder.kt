/*
 * Takes an AccountCardsAvailableChecker and exposes the same object through a property typed as
 * AccountCardsAvailableUseCase.
 */
package account.details.setup

import account.usecase.AccountCardsAvailableChecker
import ru.telvoro.accountdetailsv2.domain.usecase.AccountCardsAvailableUseCase

class AccountCardsUseCaseHolder(
    accountCardsAvailableUseCase: AccountCardsAvailableChecker,
) {
    val accountCardsAvailableUseCase: AccountCardsAvailableUseCase = accountCardsAvailableUseCase
}
