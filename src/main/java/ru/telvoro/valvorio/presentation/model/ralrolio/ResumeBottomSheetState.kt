/*
 * Models the resume bottom sheet as one of three states; only the resumable state carries a
 * loading flag, which defaults to false.
 */
package ru.telvoro.valvorio.presentation.model.ralrolio

import ru.telvoro.core.mvvm.CoreViewState

sealed class ResumeBottomSheetState : CoreViewState {

    data class CanResume(
        val loading: Boolean = false
    ) : ResumeBottomSheetState()

    data object CannotResume : ResumeBottomSheetState()

    data object Loading : ResumeBottomSheetState()
}
