/*
 * PersonalInfoScreen collects the view model's state. Once a non-null value arrives, it shows
 * ExitScreen over a translucent background, and the close icon sends OnExitClick to the view
 * model.
 */
package kyc.personalinfo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import ru.telvoro.kyc.presentation.model.personalinfo.PersonalInfoEvent
import screens.ScreenContent
import theme.ColorTokens
import app.kyc.status.PersonalInfoViewModel

@Composable
fun PersonalInfoLayout(
    onEvent: (PersonalInfoEvent) -> Unit
) {
    // The background is dynamicColorUpperM0 at 10% alpha.
    ScreenContent(
        backgroundColor = ColorTokens.dynamicColorUpperM0.copy(alpha = 0.1f),
        content = {
            ExitScreen {
                onEvent(PersonalInfoEvent.OnExitClick)
            }
        }
    )
}

@Composable
fun PersonalInfoScreen(viewModel: PersonalInfoViewModel) {
    // The state's value only decides whether anything is composed. Its contents are not read.
    viewModel.state().collectAsState().value?.let {
        PersonalInfoLayout(viewModel::perform)
    }
}
