/*
 * Renders the card-block confirmation dialog. The route reads the view model's LiveData state and
 * passes its two click handlers to the scaffold. The scaffold draws the body inside a
 * ContainerCard only once the state is Content. The body stacks a centred title, a centred message
 * and a horizontal row of No/Yes buttons.
 */
package ui.blockcard

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.cardblock.blockdialog.BlockCardViewModel
import theme.ColorTokens
import theme.LocalViennaTypography
import app.passport.ui.ContainerCard
import ru.telvoro.cardblockv3.presentation.model.BlockCardState
import talvatra.TorleViaModel
import app.lambdas3.ActionButtonsContainer
import bottomsheet2.actionButtonsStyle
import cardblockv3.R
import app.ui.state.rememberLiveDataStateOf
import decorations.backgroundDecoration
import decorations.dividerDecoration
import app.ui.text.Text
import androidx.compose.ui.res.stringResource

@Composable
fun BlockCardRoute(viewModel: BlockCardViewModel) {
    // BlockCardState.Empty stands in until the LiveData emits, so the first frame has a state to
    // draw.
    val state = viewModel.state().rememberLiveDataStateOf(BlockCardState.Empty).value
    BlockCardScaffold(
        state = state,
        onYes = viewModel::onYesClicked,
        onNo = viewModel::onNoClicked,
    )
}

@Composable
fun BlockCardScaffold(state: BlockCardState, onYes: () -> Unit, onNo: () -> Unit) {
    // Any state other than Content leaves the card empty rather than showing a placeholder.
    ContainerCard(
        content = {
            if (state is BlockCardState.Content) {
                BlockCardBody(state, onYes, onNo)
            }
        },
    )
}

@Composable
fun BlockCardBody(content: BlockCardState.Content, onYes: () -> Unit, onNo: () -> Unit) {
    Column(Modifier.fillMaxWidth(1f)) {
        // Spacers set the vertical rhythm: 14dp above the title, 16dp between title and message,
        // and 8dp before the buttons.
        Spacer(modifier = Modifier.height(14.dp))
        Text(
            // Заголовок окна
            text = content.title,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.h2
        )
        Spacer(modifier = Modifier.height(16.dp))

        val correctionNote = content.message
        // Uses the body typography and a colour token, while the title uses the h2 style with the
        // default colour.
        Text(
            // Сообщение
            text = correctionNote,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            color = ColorTokens.dynamicColorUpperN0(),
            textAlign = TextAlign.Center,
            style = LocalViennaTypography.current.b1Regular
        )
        Spacer(modifier = Modifier.height(8.dp))

        // In the horizontal row, the list order puts No first and Yes second.
        val viennaButtons = listOf(
            TorleViaModel(
                text = stringResource(R.string.cardblockv3_closecard_no),
                onClick = onNo
            ),
            TorleViaModel(
                text = stringResource(R.string.cardblockv3_closecard_yes),
                onClick = onYes
            ),
        )
        // The test tag lets UI tests find the button row and tap a choice.
        ActionButtonsContainer(
            buttons = viennaButtons,
            orientation = Orientation.Horizontal,
            modifier = Modifier.testTag("card_blocking_buttons_tag"),
            style = actionButtonsStyle(
                PaddingValues(16.dp),
                null,
                0f,
                dividerDecoration(),
                backgroundDecoration(),
            )
        )
    }
}
