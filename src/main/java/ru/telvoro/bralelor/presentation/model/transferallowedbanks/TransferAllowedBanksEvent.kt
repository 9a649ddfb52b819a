/*
 * User actions from the allowed-banks screen as CoreViewEvent values: going back, refreshing, a
 * search query and picking a bank.
 */
package ru.telvoro.bralelor.presentation.model.transferallowedbanks

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class TransferAllowedBanksEvent : CoreViewEvent {
    data object BackClick : TransferAllowedBanksEvent()
    data class BankClick(val model: AllowedBanksModel) : TransferAllowedBanksEvent()
    data class SearchQuery(val query: String) : TransferAllowedBanksEvent()
    data object RefreshClick : TransferAllowedBanksEvent()
}
