/*
 * Defines the account details screen's user events as a sealed set of CoreViewEvent cases, so a
 * when over them can be exhaustive; events without a payload are data objects, and those with
 * arguments are data classes.
 */
package ru.telvoro.accountdetailsv2.presentation.model

import androidx.lifecycle.Lifecycle
import ru.telvoro.accountdetailsv2.presentation.model.widgets.accountActionsWidget.ActionButton
import ru.telvoro.accountdetailsv2.presentation.model.widgets.mainActionsWidget.MainActionButton
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface AccountDetailsEvent : CoreViewEvent {
    /**
     * One case covers all account action buttons, told apart by their ActionButton.Type.
     */
    data class OnAccountActionButtonClick(
        val buttonType: ActionButton.Type
    ) : AccountDetailsEvent

    /**
     * Main action buttons use a separate case keyed by MainActionButton.Type.
     */
    data class OnMainActionClick(
        val buttonType: MainActionButton.Type
    ) : AccountDetailsEvent

    /**
     * Identifies the clicked card only by its Long id.
     */
    data class OnCardClick(val id: Long) : AccountDetailsEvent
    data class ShowAccountDetailsOnboarding(val lifecycle: Lifecycle) : AccountDetailsEvent

    /**
     * Separate from OnPullToRefresh, so handlers can tell the two refresh triggers apart.
     */
    data object OnRefresh : AccountDetailsEvent

    /**
     * Событие о потягивании для обновления
     */
    data object OnPullToRefresh : AccountDetailsEvent

    data object OnMilesClick : AccountDetailsEvent

    data object OnValdeTorClick : AccountDetailsEvent

    data object OnRequisitesClick : AccountDetailsEvent

    data object OnPriviVoWidgetButtonClick : AccountDetailsEvent

    data object OnAddNewCardClick : AccountDetailsEvent

    /**
     * Событие изменение видимости BottomSheet
     *
     * @property isVisible true - BottomSheet отображается, false - BottomSheet скрыт.
     */
    data class BottomSheetVisibilityChanged(
        val isVisible: Boolean
    ) : AccountDetailsEvent

    /**
     * Событие, когда результат скроллинга общего скрола меняется
     */
    data class OnScrollStageChanged(
        val stage: ScrollStage
    ) : AccountDetailsEvent

    /** Нажатие на кнопку "Назад" */
    data object BackClicked : AccountDetailsEvent
}
