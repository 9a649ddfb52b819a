/*
 * Shows the email-ask content inside a ContainerCard. The route reads the view model's LiveData
 * state and forwards every user event to the view model's perform.
 */
package emailscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.passport.ui.ContainerCard
import app.bravitro.email.BraviTroEmailAskViewModel
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroEmailAskEvent
import ru.telvoro.digitalrublerequisites.presentation.model.BraviTroEmailAskState
import uistate.rememberLiveDataStateOf

@Composable
public fun BraviTroEmailAskRoute(viewModel: BraviTroEmailAskViewModel) {
   // An empty-string state is shown until the LiveData delivers its first value.
   val uiState = viewModel.state().rememberLiveDataStateOf(BraviTroEmailAskState("")).value
   // Remembering the lambda per view model gives the screen the same callback on every
   // recomposition.
   BraviTroEmailAskScreen(uiState, remember(viewModel) { { event: BraviTroEmailAskEvent -> viewModel.perform(event) } })
}

@Composable
public fun BraviTroEmailAskScreen(uiState: BraviTroEmailAskState, onEvent: (BraviTroEmailAskEvent) -> Unit) {
   ContainerCard {
      BraviTroEmailAskContent(uiState, onEvent)
   }
}
