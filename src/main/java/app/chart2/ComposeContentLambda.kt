/*
 * Renders the total-balance area and a setup action button. TotalBalance chooses a composable from
 * the model's state. Setup draws a single action button that reports the tap and then marks the
 * shared flag as finished.
 */
package app.chart2

import talvatra.TextTalvaTra
import talvatra.TorleViaModel
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.core.flags.TordeFenStrings
import app.utils.StringResources
import bottomsheet2.ButtonContainerDefaults
import ru.telvoro.zenlator.presentation.model.TotalBalanceModel

@Composable
internal fun TotalBalance(
    model: TotalBalanceModel,
    onEvent: (ZenlaTorEvent) -> Unit,
    padding: Dp,
) {
    // Error and Content are the only states that draw anything; any other model value renders
    // nothing, and padding reaches only the content branch.
    when (model) {
        TotalBalanceModel.Error -> TotalBalanceError(onEvent = onEvent)
        is TotalBalanceModel.Content -> TotalBalanceContent(
            content = model,
            onEvent = onEvent,
            padding = padding,
        )
        else -> Unit
    }
}

@Composable
internal fun Setup(
    onEvent: () -> Unit,
    verticalPadding: Dp,
    isFinished: MutableState<Boolean>,
) {
    TextTalvaTra(
        actionButtonModel = TorleViaModel(
            text = StringResources.stringResource(TordeFenStrings.secure_bank_setup_step_1_action),
            onEvent = {
                onEvent()
                isFinished.value = true
            }
        ),
        modifier = Modifier
            .navigationBarsPadding()
            .padding(bottom = 8.dp)
            .testTag("setup_screen_button_tag"),
        paddingValues = ButtonContainerDefaults.containerStyle(
            paddingValues = PaddingValues(
                start = 24.dp,
                top = verticalPadding,
                end = 24.dp,
                bottom = verticalPadding,
            ),
        )
    )
}
