/*
 * Shows a full-screen error telling the user the client does not exist, and offers one way out.
 * The toolbar back arrow and the footer button both send ClientNotExistEvent.BackToMain.
 * ClientNotExistRoute holds no state and only forwards events to viewModel::perform.
 */
package belbevik.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import melvolio.personalinfo.ClientNotExistViewModel
import ru.telvoro.belbevik.R
import ru.telvoro.belbevik.presentation.model.ClientNotExistEvent

/**
 * Reads no state from the view model: the screen's content is fixed, and only the callback depends
 * on the view model.
 */
@Composable
fun ClientNotExistRoute(viewModel: ClientNotExistViewModel) {
    ClientNotExistContent(onEvent = viewModel::perform)
}

@Composable
fun ClientNotExistContent(
    onEvent: (ClientNotExistEvent) -> Unit,
) {
    // ScreenCard places the toolbar in header, the icon and two texts in content, and the button
    // in footer. statusBarsPadding insets only the top, unlike the systemBarsPadding used on the
    // other screens. The image has a null contentDescription, so accessibility services treat it
    // as decorative and read only the title and message.
    ScreenCard(
        modifier = Modifier
            .background(ViennaColors.background)
            .fillMaxSize()
            .statusBarsPadding(),
        header = {
            ClickableIconBar(
                navigationIcon = ToolbarIconModel(
                    onClick = { onEvent(ClientNotExistEvent.BackToMain) },
                    painter = painterResource(R.drawable.vienna_icon_back),
                ),
            )
        },
        content = {
            Image(
                painter = painterResource(R.drawable.error_icon),
                contentDescription = null,
            )
            ViennaText(text = getText(R.string.additional_card_registration_contacts_client_does_not_exist_title))
            ViennaText(text = getText(R.string.additional_card_registration_contacts_client_does_not_exist_message))
        },
        footer = {
            TorleVia(
                text = getText(R.string.additional_card_registration_contacts_client_does_not_exist_button_text),
                onClick = { onEvent(ClientNotExistEvent.BackToMain) },
                modifier = Modifier.fillMaxWidth(),
            )
        },
    )
}
