/*
 * Maps each RestructuringProgramsState to its screen: a loading shimmer, a status screen or the
 * program card list. Every user action on those screens becomes a RestructuringProgramsEvent for
 * onEvent. Actions tied to a card or button carry state.model.screenId, so the handler knows which
 * screen they came from. Back, refresh and filter carry no data.
 */
package restructuring.ui

import androidx.compose.runtime.Composable
import ru.telvoro.elvaria.presentation.model.RestructuringProgramsEvent
import ru.telvoro.elvaria.presentation.model.RestructuringProgramsState

@Composable
fun ProgramsContent(
    state: RestructuringProgramsState,
    onEvent: (RestructuringProgramsEvent) -> Unit,
) {
    when (state) {
        is RestructuringProgramsState.Loading -> {
            LoadingDialog()
        }

        is RestructuringProgramsState.Status -> {
            // Status buttons go through ButtonClickHandler, which drops the ListFormatter argument
            // and keeps only the screen id and the button.
            StatusContent(
                model = state.model,
                onBackClick = {
                    onEvent.invoke(RestructuringProgramsEvent.BackButtonClicked)
                },
                onButtonClick = ButtonClickHandler(onEvent, state.model.screenId)
            )
        }

        is RestructuringProgramsState.Programs -> {
            // onSelectClick and onDetailsClick forward the value CardListScreen passes as it,
            // together with the screen id. CollectorHelper builds one more event sink from those
            // same two values.
            CardListScreen(
                model = state.model,
                onRefreshClick = {
                    onEvent.invoke(
                        RestructuringProgramsEvent.RefreshButtonClicked
                    )
                },
                onFilterClick = {
                    onEvent.invoke(
                        RestructuringProgramsEvent.FilterButtonClicked
                    )
                },
                onSelectClick = {
                    onEvent.invoke(
                        RestructuringProgramsEvent.SelectButtonClicked(state.model.screenId, it)
                    )
                },
                onDetailsClick = {
                    onEvent.invoke(
                        RestructuringProgramsEvent.DetailsButtonClicked(state.model.screenId, it)
                    )
                },
                uiDataPatternsEventsToManager = CollectorHelper(onEvent, state.model.screenId)
            )
        }
    }
}
