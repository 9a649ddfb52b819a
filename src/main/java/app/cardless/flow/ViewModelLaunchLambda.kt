/*
 * Loads deposit accounts and waits for that to finish, then collects account changes and OTP
 * results in separate coroutines.
 */
package app.cardless.flow

internal suspend fun CardlessDepositViewModel.launch() {
    launchCoroutine(
        onError = accountsErrorHandler,
    ) {
        loadAccounts()
    }.join()
    launchCoroutine(logger) {
        accountInteractor.accountsFlow.collect { accounts -> onAccountsChanged(accounts) }
    }
    launchCoroutine(logger) {
        val otpCollector = CardlessDepositOtpCollector(this@launch)
        otpActions.otpFlow.collect(otpCollector)
    }
}
