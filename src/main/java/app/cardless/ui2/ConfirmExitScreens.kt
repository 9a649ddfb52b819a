/*
 * Renders the confirm-exit screen as a full-size card whose only control is a secondary button,
 * and pressing it sends ConfirmExit to the view model's perform. The screen function passes
 * perform as a plain callback, so the content function depends only on an event handler and not on
 * the view model.
 */
package app.cardless.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cardless.flow.CardlessConfirmExitViewModel
import app.passport.ui.ContainerCard
import ru.telvoro.cardless.presentation.model.confirmexit.CardlessConfirmExitEvent

@Composable
fun ConfirmExitScreen(viewModel: CardlessConfirmExitViewModel) =
    ConfirmExitContent(viewModel::perform)

@Composable
fun ConfirmExitContent(onClick: (CardlessConfirmExitEvent) -> Unit) {
    // The top bar is given an empty lambda, so the card's only supplied content is the button
    // section, with 20 dp of bottom padding.
    ContainerCard(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 20.dp),
        topBar = {},
        buttonSection = {
            Button(
                payload = PayloadButtonModel(
                    style = ButtonStyle.SECONDARY,
                    text = ScreenContent.stringOf(R.string.ui_confirm_exit_button),
                ),
                onClick2 = { onClick(CardlessConfirmExitEvent.ConfirmExit) },
            )
        },
    )
}
