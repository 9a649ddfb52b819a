/*
 * Loads the subscription's accounts for SelectAccountViewModel and keeps the whole result in
 * accountsEntity. It stores the first commission account in selectedAccount, then publishes a Data
 * state that lists only that account. The account's balance is formatted with its currency symbol.
 */
package galrodex.account

import money.format.formatAmount
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.galrodex.presentation.model.CommissionAccountModel
import ru.telvoro.galrodex.presentation.model.SelectAccountViewState

internal suspend fun SelectAccountViewModel.loadSubscriptionAccounts() {

    accountsEntity = repository.runWithSubscription(subscriptionId)
    val firstAccount = accountsEntity?.accountsForCommission?.firstOrNull()
    // Assigned before the null checks, so selectedAccount stays null when the list is missing or
    // empty, and requireNotNull below then throws.
    selectedAccount = firstAccount

    val entity = requireNotNull(accountsEntity)
    val account = requireNotNull(firstAccount)

    // If the symbol lookup returns null, this throws after accountsEntity and selectedAccount have
    // already been set, and no Data state is published.
    val currencySymbol = requireNotNull(
        Currency.Name
            .getCurrencySymbolByCode(
                accountCode = account.currencyCode.toString()
            )
    )
    val commissionAccounts = listOf(
        CommissionAccountModel(
            accNumber = account.accNumber,
            accName = account.accName,
            accBalance = formatAmount(
                num = account.accBalance,
                currencySuffix = currencySymbol
            )
        )
    )

    updateState(
        SelectAccountViewState.Data(
            accountsEntity = entity,
            commissionAccounts = commissionAccounts
        )
    )
}
