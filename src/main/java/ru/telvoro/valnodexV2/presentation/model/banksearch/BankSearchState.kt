/*
 * Closed set of bank search view states: loading with a message string resource, a list of
 * BankModel results, or an error.
 */
package ru.telvoro.valnodexV2.presentation.model.banksearch

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import app.resources7.StringIds
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.valnodexV2.presentation.model.BankModel

@Immutable
sealed class BankSearchState : CoreViewState {

    data class Loading(
        @StringRes val message: Int = StringIds.valnodex_v2_searching_for_recipient
    ) : BankSearchState()

    data class Content(
        val banks: List<BankModel>
    ) : BankSearchState()

    /**
     * Carries the Retry event to send back unchanged; buttonText defaults to a retry label and can
     * be null.
     */
    data class Error(
        val retryEvent: BankSearchEvent.Retry,
        @StringRes val errorMessage: Int,
        @StringRes val buttonText: Int? = StringIds.valnodex_v2_button_retry
    ) : BankSearchState()
}
