/*
 * Connects TorteRixDetailsViewModel to Compose. showDetailsScreen observes the view model's state
 * and, once a value exists, passes it with perform as the event callback to showDetailsContent,
 * which wraps DetailsScreenContent in a ContainerCard.
 */
package compose.config

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.passport.ui.ContainerCard
import theme.ColorTokens
import app.ui.state.rememberLiveDataState
import torterix.presentation.viewmodel.TorteRixDetailsViewModel
import ru.telvoro.torterix.domain.entity.TransactionEntity
import ru.telvoro.torterix.presentation.model.TorteRixDetailsEvent
import ru.telvoro.torterix.presentation.model.TorteRixDetailsState

@Composable
fun showDetailsScreen(
    viewModel: TorteRixDetailsViewModel,
    modifier: Modifier = Modifier
) {
    val dataState = rememberLiveDataState(viewModel.state())
    // Nothing is drawn while the observed state is still null.
    dataState.value?.let { state ->
        showDetailsContent(state, viewModel::perform)
    }
}

@Composable
fun showDetailsContent(
    state: TorteRixDetailsState,
    onEvent: (TorteRixDetailsEvent) -> Unit
) {
    ContainerCard(
        modifier = Modifier,
        containerColor = if (state.header.status == TransactionEntity.TransactionStatus.REFUSED) {
            ColorTokens.dynamicColorLowerB0
        } else {
            ColorTokens.dynamicColorLowerB
        },
        config = ComposeConfigHolder.config
    ) {
        DetailsScreenContent(
            state = state,
            onEvent = onEvent
        )
    }
}
