/*
 * Builds the first open-deposit form state from the deposit's open settings and stores the results
 * in view-model fields, which the contract and submit coroutines later read back. It must run
 * before either of them, because they read selectedAccount, currentRateThreshold, termDays and
 * currentSum.
 */
package app.opendeposit.details

import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.telratec.presentation.model.OpenDepositConfigState

/**
 * Filters accounts by currency, picks the best source (prefers current, then saving,
 * then the first filtered), and populates the initial config state with rate thresholds and quick-sum data.
 */
internal suspend fun OpenDepositConfigViewModel.initOpenDepositConfig() {
    // A null accountName becomes an empty string.
    accounts = deposit.openSettings.sourceAccounts.map { from ->
        Account(
            cba = from.cba,
            balance = from.balance,
            accountName = from.accountName ?: "",
            productName = from.productName
        )
    }

    val currency = deposit.openSettings.currency.id
    // Only accounts with a non-null balance are kept, so the requireNotNull calls in the selection
    // below hold.
    filteredAccounts = accounts.filter { it.currency?.id == currency && it.balance != null }
    // Each tier takes the largest balance: with current accounts at 100 and 500 and a saving
    // account at 1000, the current account with 500 is chosen. If no account matches, first()
    // throws NoSuchElementException.
    selectedAccount = filteredAccounts.filter { it.typeId == AccountType.CURRENT }
        .maxByOrNull { requireNotNull(it.balance).toDouble() }
        ?: filteredAccounts.filter { it.typeId == AccountType.SAVING }
            .maxByOrNull { requireNotNull(it.balance).toDouble() }
            ?: filteredAccounts.first()
    // maxOf, minOf and maxBy throw if rateThresholds is empty.
    maxTermDays = deposit.openSettings.rateThresholds.maxOf { it.endDay }
    minTermDays = deposit.openSettings.rateThresholds.minOf { it.startDay }
    currentRateThreshold = deposit.openSettings.rateThresholds.maxBy { it.rate }
    // The starting term is the end day of the highest-rate threshold.
    termDays = currentRateThreshold.endDay
    currentSum = deposit.openSettings.minOpeningSum

    stateData = OpenDepositConfigState.StateData(
        currentRateThreshold = currentRateThreshold,
        currency = deposit.openSettings.currency,
        quickSums = quickSumsRepository.getQuickSums(currency),
        maxTermDays = maxTermDays,
        minTermDays = minTermDays,
        currentSum = currentSum,
        isActionsAvailable = deposit.openSettings.isProlongationAvailable,
        isCapitalizationOnEndEnabled = capitalizationEnabled,
        isProlongationEnabled = prolongationEnabled,
        capitalizationType = deposit.openSettings.capitalizationType,
        interestAccrualPeriod = deposit.openSettings.interestAccrualPeriod
    )
    state.m(stateData)
}
