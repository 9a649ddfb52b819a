/*
 * Filters accounts in one of two modes, chosen on each call by configActions.isConfigured(). When
 * configured, only accounts whose cba appears in allowedCba pass. Otherwise allowedCba is ignored,
 * and only ruble, open, unblocked, current-type accounts pass. Input order is kept in a new
 * ArrayList.
 */
package accountfilter

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountStatus
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.account.isRub
import ru.telvoro.selfbindingforthecard.ConfigActions
import ru.telvoro.selfbindingforthecard.presentation.mapper.AccountFilterMapper

class AccountFilter(
    val configActions: ConfigActions
) : AccountFilterMapper {
    // Either keeps accounts whose CBA is allowed, or open, unblocked current ruble accounts.
    override fun filterAccounts(accounts: List<Account>, allowedCba: List<String>): ArrayList<Account> = if (configActions.isConfigured()) {
        accounts.fold(arrayListOf()) { result, account ->
            if (account.cba in allowedCba) {
                result.add(account)
            }
            result
        }
    } else {
        accounts.fold(arrayListOf()) { result, account ->
            if (account.isRub() &&
                account.statusId == AccountStatus.OPEN &&
                account.isBlocked.not() &&
                account.typeId == AccountType.CURRENT
            ) {
                result.add(account)
            }
            result
        }
    }
}
