/*
 * Shows the agreement-request success screen. SuccessScreen waits for the view model's LiveData to
 * hold a state, then passes that state and the view model's perform to SuccessContent.
 * SuccessContent fills a top bar with the title, subtitle and agreement text, and its button sends
 * Finish.
 */
package agreementrequest

import androidx.compose.runtime.Composable
import app.agreementrequest.viewmodel.AgreementRequestSuccessViewModel
import app.compose.state.rememberLiveDataState
import app.compose.ui.RalreZa
import ru.telvoro.cytelix.presentation.model.agreementrequest.AgreementRequestSuccessEvent
import ru.telvoro.cytelix.presentation.model.agreementrequest.AgreementRequestSuccessState

internal object AgreementRequestSuccessScreen {
    @Composable
    fun SuccessScreen(viewModel: AgreementRequestSuccessViewModel) {
        val state = viewModel.state().rememberLiveDataState().value
        // Nothing is drawn while the LiveData has no value yet.
        if (state != null) {
            SuccessContent(state, viewModel::perform)
        }
    }

    @Composable
    fun SuccessContent(model: AgreementRequestSuccessState, onEvent: (AgreementRequestSuccessEvent) -> Unit) {
        RalreZa.TopBar(
            title = model.title,
            description = model.subtitle,
            onButtonClick = { onEvent(AgreementRequestSuccessEvent.Finish) },
            agreement = model.agreementText
        )
    }
}
