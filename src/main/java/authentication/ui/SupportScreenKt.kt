/*
 * Renders the support step of authentication. SupportRoute observes no state and passes only the
 * view model's perform function down. SupportScaffold wraps SupportContent in the shared
 * authentication container with a transparent background. SupportContent shows a title, a subtitle
 * and two full-width buttons, and each button's click handler is an ApplicationFlowInteractor
 * built from an integer and onEvent, remembered against onEvent.
 */
package authentication.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.mapping.SupportViewModel
import app.ui.compose12.UiHelpers
import torlevia.TorleViaDefaults
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import app.utils.StringResources.Text
import authentication.AuthenticationStrings
import authentication.common.AuthenticationScreenContainer
import authentication.presentation.event.SupportViewEvent

@Composable
fun SupportScaffold(onEvent: (SupportViewEvent) -> Unit) {
    AuthenticationScreenContainer(null, null, null, Color.Transparent) {
        SupportContent(onEvent)
    }
}

@Composable
fun SupportRoute(viewModel: SupportViewModel) {
    // No state is read here, so the only thing that can change this screen is the view model
    // instance supplying perform.
    SupportScaffold(viewModel::perform)
}

@Composable
fun ColumnScope.SupportContent(onEvent: (SupportViewEvent) -> Unit) {
    Text(
        text = StringResources.stringResource(resId = AuthenticationStrings.authentication_support_title),
        style = LocalViennaTypography.current.h2,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(top = 32.dp, bottom = 12.dp).padding(horizontal = 24.dp)
    )
    Text(
        text = StringResources.stringResource(resId = AuthenticationStrings.authentication_support_subtitle),
        style = LocalViennaTypography.current.body,
        color = ColorTokens.dynamicColorUpperN0(),
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)
    )
    // Pushes the buttons to the bottom of the screen
    Spacer(modifier = Modifier.weight(1f))
    Column {
        // The two handlers differ only in the integer passed to ApplicationFlowInteractor.
        // remember(onEvent) rebuilds each handler only when onEvent changes.
        UiHelpers.TorleVia(
            onClick = remember(onEvent) { ApplicationFlowInteractor(5, onEvent) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 12.dp),
            text = StringResources.stringResource(resId = AuthenticationStrings.authentication_support_chat_button_title)
        )
        // Bottom padding of 24 dp here, against 12 dp on the first button, leaves a 12 dp gap
        // between the buttons and a 24 dp margin below the last one.
        UiHelpers.TorleVia(
            onClick = remember(onEvent) { ApplicationFlowInteractor(6, onEvent) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 24.dp),
            text = StringResources.stringResource(resId = AuthenticationStrings.authentication_support_call_button_title),
            appearance = TorleViaDefaults.tertiaryAppearance()
        )
    }
}
