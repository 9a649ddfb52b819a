/*
 * The dialog detail screen is either loading, showing an error whose button sends a stored event,
 * or showing the dialog with UI flags.
 */
package ru.telvoro.torsanix.presentation.model.dialogdetail

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.torsanix.domain.entity.dialog.DialogEntity

sealed class DialogDetailViewState : CoreViewState {

    data object Loading : DialogDetailViewState()

    data class Error(
        val title: String,
        val subTitle: String,
        val buttonText: String,
        val btnClickEvent: DialogDetailViewEvent
    ) : DialogDetailViewState()

    /**
     * Defaults show the action layout, with no signing required, no hash calculation running and
     * empty input.
     */
    data class Content(
        val dialog: DialogEntity,
        val actionLayoutVisible: Boolean = true,
        val signRequired: Boolean = false,
        val attachmentsHashCalculating: Boolean = false,
        val userInput: String = ""
    ) : DialogDetailViewState()
}
