/*
 * Shows the success screen of MeldaLiaSuccessViewModel and draws nothing until its LiveData holds
 * a state. A click in the action bar and the system back gesture both send the same Close event to
 * the view model.
 */
package meldalia.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import meldalia.replenishment.MeldaLiaSuccessViewModel
import ru.telvoro.meldalia.presentation.model.MeldaLiaSuccessState

@Composable
internal fun SuccessScreen(viewModel: MeldaLiaSuccessViewModel) {
    // The value is null before the first emission, so the content appears only once a state
    // exists.
    rememberLiveDataState(viewModel.state()).value?.let { state ->
        SuccessContent(state = state) { viewModel.perform(MeldaLiaSuccessEvent.Close) }
    }
    // BackHandler is registered whatever the state is, so back sends Close even while nothing is
    // drawn.
    BackHandler { viewModel.perform(MeldaLiaSuccessEvent.Close) }
}

@Composable
private fun SuccessContent(state: MeldaLiaSuccessState, onClick: () -> Unit) {
    ThreeSlotScreen(
        modifier = Modifier
            .background(ShamrockTheme.colors.backgroundContainerLowerA)
            .fillMaxSize()
            .systemBarsPadding(),
        content = {
            MeldaLiaSuccessScreenContentWidget(state = state)
        },
        actionBar = {
            MeldaLiaSuccessScreenActionWidget(state = state, onClick = {
                onClick.invoke()
            })
        }
    )
}
