/*
 * Asks the repository for a contract document for the deposit as currently configured, then hides
 * the loading indicator, sends an analytics event and opens the document through the router.
 */
package app.opendeposit.details

import ru.telvoro.telratec.domain.entity.GenerateDocumentEntity
import ru.telvoro.telratec.presentation.model.OpenDepositConfigState
import ru.telvoro.uiext.nonNullString

internal suspend fun OpenDepositConfigViewModel.loadDepositContract() {
    val doc = repo.generateDocument(
        GenerateDocumentEntity(
            id = depositId,
            shortName = findFirstMajorTitle(),
            rate = currentRateThreshold.rate.multiply(OpenDepositConfigViewModel.RATE_MULTIPLIER),
            cba = selectedAccount?.cba.nonNullString(),
            currencyId = deposit.openSettings.currency.id,
            sum = currentSum,
            termDays = termDays,
            isDuPush = prolongationEnabled,
            isIncomePush = capitalizationEnabled
        )
    )
    // This runs only after generateDocument returns, so if it throws, the indicator stays and the
    // contract is not opened.
    state.n(OpenDepositConfigState.StateDocumentLoading(showLoading = false))
    amplitudeActions.sendEvent("Deposit_Contract_View", emptyMap())
    router.openContract(doc)
}
