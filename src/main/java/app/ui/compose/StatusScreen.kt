/*
 * Shows a success dialog built from StatusState's model. The title, subtitle and illustration
 * resources are passed through unchanged, and only the button label is resolved to a string here.
 * Pressing the button sends StatusScreenIntent.Done.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import app.utils.localizedString
import ru.telvoro.talsara.presentation.model.state.StatusState
import app.vienna.TorleViaModel
import app.ui.compose19.ChatSuccessPart

object BenefitTypeDialog {
    /**
     * Holds no state of its own, so each press sends another Done intent.
     */
    @Composable
    fun render(onEvent: (StatusScreenIntent) -> Unit, state: StatusState) {
        val title = state.model.titleRes
        val text = state.model.subtitleRes
        val image = state.model.illustrationRes
        val buttonText = localizedString(state.model.btnTextRes)
        ChatSuccessPart(
            title = title,
            text = text,
            image = image,
            okButton = TorleViaModel(
                12,
                buttonText,
                { onEvent(StatusScreenIntent.Done) },
                false,
            ),
        )
    }
}
