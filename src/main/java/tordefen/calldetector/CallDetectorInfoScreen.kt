/*
 * Renders the call detector info section. The screen observes the view model's state LiveData and,
 * once a value exists, draws stateless content that sends a set-up click event back to the view
 * model. The content reads only one flag from the state, which decides whether the action button
 * gets a label.
 */
package tordefen.calldetector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import app.core.flags.TordeFenDrawables
import app.core.flags.TordeFenStrings
import app.presenter.CallDetectorInfoViewModel
import app.ui.compose8.SettingsInfoSection
import ru.telvoro.tordefen.presentation.model.calldetectorinfo.CallDetectorInfoEvent
import ru.telvoro.tordefen.presentation.model.calldetectorinfo.CallDetectorInfoState

@Composable
fun CallDetectorInfoScreen(viewModel: CallDetectorInfoViewModel) {
    val state = viewModel.state().observeAsState()
    // Nothing is drawn while the LiveData has no value yet.
    state.value
        ?.let {
            CallDetectorInfoContent(
                it,
                onActionClick = { viewModel.perform(CallDetectorInfoEvent.SetUpClick) }
            )
        }
}

@Composable
fun CallDetectorInfoContent(
    state: CallDetectorInfoState,
    onActionClick: () -> Unit
) {
    SettingsInfoSection(
        iconRes = TordeFenDrawables.secure_bank_img_call_detector_info,
        title = stringResource(TordeFenStrings.secure_bank_call_detector_info_title),
        description = stringResource(TordeFenStrings.secure_bank_call_detector_info_description),
        btnLabel = stringResource(TordeFenStrings.secure_bank_call_detector_info_action).takeIf { state.showActivateButton },
        onActionButtonClick = onActionClick
    )
}
