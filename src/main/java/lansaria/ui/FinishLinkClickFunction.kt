/*
 * Turns a phone-number link click into a no-argument callback that sends OnPhoneNumberLinkClicked
 * to the view model.
 */
package lansaria.ui

import ru.telvoro.lansaria.presentation.model.event.FinishEvent
import app.actions4.FinishViewModel

class FinishLinkClickFunction(val viewModel: FinishViewModel): () -> Unit {
    override fun invoke() = viewModel.handleFinishEvent(
        FinishEvent.OnPhoneNumberLinkClicked,
    )
}
