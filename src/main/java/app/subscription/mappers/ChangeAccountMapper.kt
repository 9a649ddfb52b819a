/*
 * Maps commission accounts into the change-account view state and returns Error when the list is
 * empty. Each account's balance is formatted with the symbol for its currency code.
 */
package app.subscription.mappers

import collections.StableList
import money.format.formatAmount
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.galrodex.domain.entity.AccountsEntity
import ru.telvoro.galrodex.presentation.model.ChangeAccountViewState
import ru.telvoro.galrodex.presentation.model.CommissionAccountModel

class ChangeAccountMapper : CoreMapper<AccountsEntity, ChangeAccountViewState> {

    override fun map(data: AccountsEntity): ChangeAccountViewState {
        if (data.accountsForCommission.isEmpty()) {
            return ChangeAccountViewState.Error
        }

        return ChangeAccountViewState.Data(
            title = data.accountsTitle,
            accounts = StableList(data.accountsForCommission.map {
                // requireNotNull throws IllegalArgumentException when a currency code has no known
                // symbol, which fails the whole mapping rather than a single row.
                CommissionAccountModel(
                    number = it.accNumber,
                    title = it.accName,
                    balance = it.accBalance.formatAmount(currency = requireNotNull(Currency.Name.getCurrencySymbolByCode(it.currencyCode.toString()))),
                )
            }),
        )
    }
}
