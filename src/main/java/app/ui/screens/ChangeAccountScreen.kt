/*
 * Connects ChangeAccountViewModel to the account picker. The route observes the model's LiveData
 * state and sends events to perform. The content chooses a layout for that state inside a
 * ContainerCard.
 */
package app.ui.screens

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.passport.ui.ContainerCard
import ru.telvoro.galrodex.presentation.model.ChangeAccountViewEvent
import ru.telvoro.galrodex.presentation.model.ChangeAccountViewState
import galrodex.account.ChangeAccountViewModel

/**
 * Only the loading skeleton uses this fixed height, while the loaded list sizes itself.
 */
private val ContentHeight = 300.dp

@Composable
internal fun ChangeAccountContent(
    state: ChangeAccountViewState,
    onEvent: (ChangeAccountViewEvent) -> Unit,
) {
    ContainerCard {
        when (state) {
            // Loading shows the skeleton with 20dp vertical padding. Any state other than Loading
            // or Data leaves the card empty.
            ChangeAccountViewState.Loading -> AccountLoadingSkeleton(
                modifier = Modifier
                    .padding(vertical = 20.dp)
                    .height(height = ContentHeight)
            )
            is ChangeAccountViewState.Data -> AccountList(
                state = state,
                onEvent = onEvent,
                modifier = Modifier,
            )
            else -> Unit
        }
    }

}

@Composable
fun ChangeAccountRoute(viewModel: ChangeAccountViewModel) {
    // Loading is the initial value, so the skeleton shows until the LiveData emits its first
    // state.
    val viewState = viewModel.state().observeAsState(ChangeAccountViewState.Loading)
    ChangeAccountContent(
        viewState.value,
        viewModel::perform,
    )
}
