/*
 * Sealed set of view events for branch selection, so a handler can match on every case; only two
 * carry data, a branch code and search text.
 */
package ru.telvoro.talsara.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BranchSelectionEvent : CoreViewEvent {

    data class OnBranchClick(val branchCode: Int) : BranchSelectionEvent

    data class SearchInputChanged(val input: String) : BranchSelectionEvent

    data object ProceedBtnClicked : BranchSelectionEvent

    data object BottomSheetDismissed : BranchSelectionEvent

    data object BackBtnClicked : BranchSelectionEvent

    data object CurrentLocationBtnClicked : BranchSelectionEvent
}
