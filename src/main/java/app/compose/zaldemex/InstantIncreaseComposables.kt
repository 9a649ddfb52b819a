/*
 * Shows the instant-increase screen. InstantIncreaseRoute collects the view model's state and,
 * once it is non-null, hands it with the perform handler to InstantIncreaseBody, which wraps
 * InstantIncreaseContent in a card with 24 dp of horizontal padding.
 */
package app.compose.zaldemex

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.telvoro.zaldemex.presentation.model.instantincrease.InstantIncreaseEvent
import ru.telvoro.zaldemex.presentation.model.instantincrease.InstantIncreaseState
import app.galvivan.InstantIncreaseViewModel

@Composable
internal fun InstantIncreaseBody(
    state: InstantIncreaseState,
    onIntent: (InstantIncreaseEvent) -> Unit
) {
    ContainerCard(contentPadding = PaddingValues(horizontal = 24.dp)) {
        InstantIncreaseContent(state, onIntent)
    }
}

@Composable
internal fun InstantIncreaseRoute(viewModel: InstantIncreaseViewModel) {
    val state by viewModel.state().collectAsStateWithLifecycle()
    // While the state is null the route returns early and draws nothing; the !! below is needed
    // because a by-delegated property cannot be smart-cast.
    state ?: return
    InstantIncreaseBody(
        state = state!!,
        onIntent = viewModel::perform
    )
}
