/*
 * Renders a screen where the user picks a reason for blocking money from a list of radio-style
 * cells. BlockReasonScreen collects the view model's state and, once a non-null state arrives,
 * hands it to BlockReasonContent. Every tap on a reason, the back arrow or the action button
 * becomes a BlockReasonAction sent to the view model's onAction. Which reason looks checked comes
 * only from each model's isChecked, so a new selection shows only after the view model emits a new
 * state.
 */
package app.welvitro.banner

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.screen2.TopAppBarLayout
import app.welvitro.TordeFenWelviTroStrings
import app.coroutines.tasks.BlockReasonViewModel
import app.ui.celldimensions.CellDimensionDefaults
import app.ui.layout.RadioContent
import app.ui.layout.TextDefinedValue
import app.ui.layout.TitleFirstContent
import app.ui.simplecell.SimpleCell
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonAction
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonState
import ru.telvoro.securebankmoneyblock.presentation.model.blockreason.BlockReasonState.WelviTroReasonModel

@Composable
private fun BlockReasonContent(
    state: BlockReasonState,
    onAction: (BlockReasonAction) -> Unit
) {
    // The reasons fill the content slot in the order the state lists them, and the button goes in
    // the action slot; padding is 24dp at the sides and bottom and 16dp at the top.
    TopAppBarLayout(
        title = AnnotatedString(
            stringResource(
                TordeFenWelviTroStrings.securebankmoneyblock_money_block_reasons_screen_title
            )
        ),
        contentPadding = PaddingValues(
            start = 24.dp,
            top = 16.dp,
            end = 24.dp,
            bottom = 24.dp
        ),
        content = {
            state.reasons.forEach { model ->
                WelviTroReasonItem(
                    model = model,
                    onAction = onAction
                )
            }
        },
        onBackClick = { onAction(BlockReasonAction.Back) },
        actionContent = {
            BlockReasonButton(
                state = state,
                onAction = onAction,
            )
        }
    )
}

@Composable
fun BlockReasonScreen(viewModel: BlockReasonViewModel) {
    // While the state flow holds null nothing is drawn; the screen appears on the first non-null
    // emission and recomposes on each later one.
    viewModel.state().collectAsState().value?.let { state ->
        BlockReasonContent(
            state = state,
            onAction = viewModel::onAction
        )
    }
}

@Composable
private fun WelviTroReasonItem(
    model: WelviTroReasonModel,
    modifier: Modifier = Modifier,
    onAction: (BlockReasonAction) -> Unit
) {
    SimpleCell(
        content = TitleFirstContent(
            title = TextDefinedValue(model.text),
            description = null
        ),
        endContent = RadioContent(checked = model.isChecked),
        modifier = Modifier.clickable {
            // The tapped model itself travels in the action, and the radio mark stays as it is
            // until a new state arrives.
            onAction(BlockReasonAction.ReasonClick(model))
        },
        dimensions = CellDimensionDefaults.simpleDimensions()
    )
}
