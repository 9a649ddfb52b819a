/*
 * Closed set of bank search events: query text, a chosen BankId, a back press, or a retry carrying
 * the action to rerun.
 */
package ru.telvoro.valnodexV2.presentation.model.banksearch

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.valnodexV2.domain.entity.BankId

sealed class BankSearchEvent : CoreViewEvent {
    data class SearchQuery(val query: String) : BankSearchEvent()
    data class BankSelected(val bankId: BankId) : BankSearchEvent()
    object BackClick : BankSearchEvent()
    data class Retry(val retryAction: RetryAction) : BankSearchEvent() {
        /**
         * A fun interface, so a lambda can be passed as the retry action.
         */
        fun interface RetryAction {
            fun run()
        }
    }
}
