/*
 * Stores the latest LCE state and copies it into the screen state only while state.error is
 * non-null.
 */
package transactionhistory

import ru.telvoro.core.utils.lce.simple.SimpleLce

private fun TransactionHistoryViewModel.handleLceState(lceState: SimpleLce<*>) {
    this.contentLce = lceState

    val error = state.error
    if (error != null) {
        updateState { copy(content = this@handleLceState.contentLce) }
    }
}
