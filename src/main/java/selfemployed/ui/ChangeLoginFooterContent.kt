/*
 * Builds composable lambdas instead of drawing UI directly: each function captures its arguments
 * and returns a slot lambda that a scaffold or box calls later. The padded-content builder applies
 * the padding the scaffold hands it, so the header, body and footer sit clear of the scaffold's
 * bars. The footer builder stacks two full-width buttons and an optional caption in one column.
 * Test tags on each element let UI tests find them.
 */
package selfemployed.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.button.TorleVia
import torlevia.TorleViaDefaults
import app.ui.text.ViennaText
import theme.ColorTokens
import theme.LocalViennaTypography

// Scaffold content: header, body and footer slots laid out inside the scaffold paddings
fun changeLoginPaddedContent(
    onClose: () -> Unit,
    title: String,
    description: String,
    buttonText: String?,
    onButtonClick: () -> Unit
): @Composable (PaddingValues) -> Unit = {
    ContentWithFooterLayout(
        modifier = Modifier.padding(it),
        header = { CloseButton(onClick = onClose) },
        content = { TitleWithDescription(title = title, description = description) },
        footer = { FooterButton(text = buttonText, onClick = onButtonClick) }
    )
}

// Footer with primary and secondary buttons and an optional info text below them
fun changeLoginFooterContent(
    primaryText: String,
    primaryAction: () -> Unit,
    secondaryText: String,
    secondaryAction: () -> Unit,
    additionalInfo: String?
): @Composable BoxScope.() -> Unit = {
    Column {
        // The 16dp bottom padding is the gap between the primary and secondary buttons.
        TorleVia(
            text = primaryText,
            onClick = primaryAction,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .testTag("primary_button"),
            appearance = TorleViaDefaults.primary()
        )
        // This button's 8dp bottom padding plus the caption's 8dp top padding gives a 16dp gap
        // when the caption is shown. Without the caption, only the 8dp remains below the button.
        TorleVia(
            text = secondaryText,
            onClick = secondaryAction,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp)
                .testTag("secondary_button"),
            appearance = TorleViaDefaults.secondary()
        )
        // A null value skips the caption and its padding entirely. An empty string still emits a
        // padded text element.
        if (additionalInfo != null) {
            ViennaText(
                text = additionalInfo,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .testTag("additional_info_text"),
                color = ColorTokens.secondaryText(),
                textAlign = TextAlign.Center,
                style = LocalViennaTypography.current.caption
            )
        }
    }
}
