/*
 * Observes the dispute ViewModel's state and shows at most one bottom sheet for it, chosen by the
 * sheet type of a Content state. Each sheet turns user actions into TalbeNiaEvent values and
 * passes them to the ViewModel's perform. Closing, picking dates, choosing an answer and
 * confirming all go back through that one entry point.
 */
package dispute.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dispute.mapping.TalbeNiaViewModel
import app.ui.compose.rememberLiveDataState
import ru.telvoro.talbenia.presentation.model.BottomSheetTypeModel
import ru.telvoro.talbenia.presentation.model.TalbeNiaEvent
import ru.telvoro.talbenia.presentation.model.TalbeNiaState

/**
 * Экран диспута транзакции: берёт состояние из ViewModel и показывает
 * соответствующий bottom sheet.
 */
@Composable
fun TalbeNiaScreen(
    viewModel: TalbeNiaViewModel
) {
    val state = viewModel.state().rememberLiveDataState()
    // While the observed value is null, nothing is drawn.
    state.value?.let {
        BottomSheetContent(
            state = it,
            handleViewEvent = viewModel::perform
        )
    }
}

@Composable
private fun BottomSheetContent(
    state: TalbeNiaState,
    handleViewEvent: (TalbeNiaEvent) -> Unit
) {
    // Only a Content state draws a sheet; any other state shows nothing.
    if (state !is TalbeNiaState.Content) return

    // Branches are checked in order and the first match wins. A type whose data is missing draws
    // nothing, for example TransactionsPreview with a null transactionsPreview. A state that
    // matches no branch also draws nothing.
    when {
        state.bottomSheetTypeModel == BottomSheetTypeModel.TransactionsPreview && state.transactionsPreview != null -> {
            TransactionsPreviewScreen(state.transactionsPreview)
        }

        state.bottomSheetTypeModel == BottomSheetTypeModel.DatePickerSingle -> {
            // The button and a change of the sheet state both send OnCloseSheet. Each callback is
            // remembered per handleViewEvent, so it keeps the same instance across recompositions
            // until the handler changes. The date is converted with toString, and the second value
            // is passed unchanged.
            DatePickerSingleSheet(
                onBottomButtonClick = remember(handleViewEvent) { { handleViewEvent(TalbeNiaEvent.OnCloseSheet) } },
                onDateSelect = remember(handleViewEvent) {
                    { date, localDate ->
                        handleViewEvent(
                            TalbeNiaEvent.OnDateSelect(
                                date.toString(),
                                localDate
                            )
                        )
                    }
                },
                onCloseBottomFragment = remember(handleViewEvent) { { handleViewEvent(TalbeNiaEvent.OnCloseSheet) } }
            )
        }

        state.bottomSheetTypeModel == BottomSheetTypeModel.DatePickerRange -> {
            // Start and end go into OnDateRangeSelect as LocalDate values, each possibly null, in
            // the order the picker gives them.
            DatePickerRangeSheet(
                onBottomButtonClick = remember(handleViewEvent) { { handleViewEvent(TalbeNiaEvent.OnCloseSheet) } },
                onCloseBottomFragment = remember(handleViewEvent) { { handleViewEvent(TalbeNiaEvent.OnCloseSheet) } },
                onDateSelect = remember(handleViewEvent) {
                    { startDate, endDate ->
                        handleViewEvent(
                            TalbeNiaEvent.OnDateRangeSelect(
                                startDate,
                                endDate
                            )
                        )
                    }
                }
            )
        }

        state.bottomSheetTypeModel == BottomSheetTypeModel.GenericSelection && state.currentField != null -> {
            // The field argument from the sheet is ignored, and only the answer string goes into
            // OnSelectAnswer.
            GenericSelectionSheet(
                field = state.currentField,
                onSelect = remember(handleViewEvent) {
                    { _, answer ->
                        handleViewEvent(TalbeNiaEvent.OnSelectAnswer(answer))
                    }
                }
            )
        }

        state.bottomSheetTypeModel is BottomSheetTypeModel.Confirmation -> {
            // The is check smart-casts bottomSheetTypeModel so its attribute and answer can be
            // read. onAccept is also keyed on the model, so a new confirmation sends its own
            // answer rather than the one captured for an earlier model.
            ConfirmationSheet(
                fieldAttribute = state.bottomSheetTypeModel.attribute,
                onAccept = remember(handleViewEvent, state.bottomSheetTypeModel) {
                    { handleViewEvent(TalbeNiaEvent.OnConfirm(state.bottomSheetTypeModel.answer)) }
                },
                onDecline = remember(handleViewEvent) { { handleViewEvent(TalbeNiaEvent.OnCloseSheet) } }
            )
        }
    }
}
