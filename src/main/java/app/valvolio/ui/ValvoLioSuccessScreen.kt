/*
 * Builds a success screen as a full-size container, padded clear of the system bars. The result
 * title and description sit in the top slot and a share bar in the bottom slot.
 */
package app.valvolio.ui

import app.common.ui.ThreeSlotContainer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import valvolio.viewmodel.ValvoLioSuccessViewModel
import ru.telvoro.valvolio.presentation.model.ValvoLioSuccessEvent

@Composable
fun showSuccess(
    title: String,
    description: String,
    viewModel: ValvoLioSuccessViewModel,
) {
    // Passes the view model's bound perform method as the handler, so each event raised by the
    // share bar reaches the view model.
    showContent(title, description, viewModel::perform)
}

@Composable
private fun showContent(
    title: String,
    description: String,
    actionHandler: (ValvoLioSuccessEvent) -> Unit,
) {
    ThreeSlotContainer(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
        topContent = {
            ResultData(
                title = title,
                description = description,
            )
        },
        bottomContent = {
            ShareBar(
                onCloseButtonClick = {
                    actionHandler.invoke(it)
                }
            )
        }
    )
}
