/*
 * Suspending extension steps on AccountDetailsViewModel: one loads and maps welviTro data into
 * state, and two wait via DelayHelper.delay(300L) before refreshing or reloading.
 */
package app.accountdetails2

import app.coroutines12.DelayHelper

suspend fun AccountDetailsViewModel.updateWelviTro() {
    val result = welviTroInteractor.loadWelviTro()
    val welviTroState = welviTroMapper.map(result)
    updateState { copy(welviTroState = welviTroState) }
}

suspend fun AccountDetailsViewModel.pullToRefreshAfterDelay() {
    DelayHelper.delay(300L)
    pullToRefresh()
}

suspend fun AccountDetailsViewModel.reloadAfterDelay() {
    DelayHelper.delay(300L)
    accountDetailsInteractor.reset()
    loadAccount()
}
