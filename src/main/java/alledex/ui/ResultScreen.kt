package alledex.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import backhandler.CourierBackHandler
import livedata.rememberLiveDataState
import resources.resolveString
import ru.telvoro.alledex.presentation.model.state.ResultScreenState
import alledex.viewmodel.ResultScreenViewModel
import validation.isFilled

@Composable
fun ResultScreen(
    viewModel: ResultScreenViewModel
) {
    val state = viewModel.state().rememberLiveDataState().value
    // Before the first state nothing is drawn, but the back handler below is still registered.
    if (state != null) {
        // This when is a statement, so any other state type renders nothing.
        when (state) {
            is ResultScreenState.Success -> {
                // Navigation is offered only when changeUrl is filled.
                val hasNavigation = isFilled(state.changeUrl)
                val onClick = remember(viewModel) { ResultScreenAction(viewModel, 0) }
                val onNavigate = remember(viewModel) { ResultScreenAction(viewModel, 1) }
                val onDocumentClick = remember(viewModel) { ResultScreenAction(viewModel, 2) }
                ShowSuccessResultScreen(state, hasNavigation, onClick, onNavigate, onDocumentClick)
            }
            is ResultScreenState.Error -> {
                val iconId = state.iconId
                val title = resolveString(state.titleId)
                val subtitle = resolveString(state.subtitleId)
                val buttonText = resolveString(state.buttonTextId)
                val onClick = remember(viewModel) { ResultScreenAction(viewModel, 3) }
                val onNavigate = remember(viewModel) { ResultScreenAction(viewModel, 4) }
                ErrorResultScreen(iconId, title, subtitle, buttonText, onClick, onNavigate)
            }
        }
    }
    // Outside the null check, so back works before any state arrives and in both result states.
    CourierBackHandler(null, remember(viewModel) { ResultScreenAction(viewModel, 5) })
}
