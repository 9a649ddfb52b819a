/*
 * Renders the support screen inside SsoScreenContainer, with a centred title and subtitle at the
 * top and two full-width buttons at the bottom. SupportBody keeps no state and only reports
 * ChatButtonClicked or CallButtonClicked through onEvent, so whoever supplies the callback decides
 * what each button does.
 */
package app.codeword.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ssocomponents.SsoScreenContainer
import ssoresources.R
import torlevia.TorleVia
import torlevia.TorleViaDefaults
import theme.ColorTokens
import theme.LocalViennaTypography

@Composable
fun SupportHost(
    onEvent: (SupportScreen.OnEvent) -> Unit
) {
    SsoScreenContainer(
        content = { SupportBody(onEvent) }
    )
}

@Composable
fun ColumnScope.SupportBody(onEvent: (SupportScreen.OnEvent) -> Unit) {
    Text(
        text = stringResource(R.string.sso_support_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp, bottom = 20.dp)
            .padding(horizontal = 24.dp),
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.h2
    )

    Text(
        text = stringResource(R.string.sso_support_subtitle),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        color = ColorTokens.textSecondary(),
        textAlign = TextAlign.Center,
        style = LocalViennaTypography.current.body
    )

    // Weight 1f absorbs the leftover height, which keeps the button group at the bottom; this
    // needs the ColumnScope receiver of SupportBody.
    Spacer(
        modifier = Modifier.weight(1f)
    )

    // The inner Column keeps the two buttons stacked as one group below the spacer.
    Column {
        TorleVia(
            text = stringResource(R.string.sso_support_chat_button_title),
            onClick = { onEvent(SupportScreen.OnEvent.ChatButtonClicked) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 12.dp)
        )

        // The call button uses the secondary colour set while the chat button keeps the default
        // colours, and its larger bottom padding sets the gap to the screen edge.
        TorleVia(
            text = stringResource(R.string.sso_support_call_button_title),
            onClick = { onEvent(SupportScreen.OnEvent.CallButtonClicked) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp),
            colors = TorleViaDefaults.secondaryColors()
        )
    }
}
