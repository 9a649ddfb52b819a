/*
 * InfoScreen observes the view model's state LiveData and hands it, with perform as the event
 * callback, to a stateless body. The body renders the info content in a ContainerCard tagged for
 * UI tests.
 */
package app.qualification.sign

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.passport.ui.ContainerCard
import app.qualification.QualificationInfoViewModel
import ru.telvoro.valratra.presentation.model.QualificationInfoEvent
import ru.telvoro.valratra.presentation.model.QualificationInfoState

@Composable
fun InfoScreen(viewModel: QualificationInfoViewModel) {
    // The default QualificationInfoState gives the body a value to render before the LiveData
    // emits its first state.
    val state = viewModel.state().observeAsState(QualificationInfoState())

    InfoScreenBody(
        state = state.value,
        onEvent = viewModel::perform,
    )
}

@Composable
fun InfoScreenBody(state: QualificationInfoState, onEvent: (QualificationInfoEvent) -> Unit) {
    ContainerCard(
        modifier = Modifier.testTag("qualification_info_screen_tag")
    ) {
        QualificationInfoContent(state = state, onEvent = onEvent)
    }
}
