/*
 * Shows the empty-history placeholder: a chat icon in a squircle above a centred suggestion text,
 * stacked in a full-width column. Colors come from ColorTokens and the body style from
 * LocalViennaTypography. The two previews render it through ChatWidgetPreview and differ only in
 * the dark-theme flag.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.cell.part

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.c_2
import app.resources8.ViennaIconIds
import theme.ColorTokens
import theme.LocalViennaTypography
import ru.telvoro.brivilix3.R
import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import squircle.createColors
import squircle.createDefaultDimensionsAll
import texts.StyledText

/**
 * Takes no callbacks, so the placeholder only displays content. The test tag lets UI tests locate
 * it.
 */
@Composable
fun PlaceholderNoHistory(
    modifier: Modifier = Modifier,
) {
    // Arrangement.Top keeps the icon and text at the top of the available height, and
    // CenterHorizontally centres both across the full width.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("empty_history_placeholder"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description string gives the icon its accessibility label. The squircle uses
        // the secondary background token, and the icon is tinted with the primary text color.
        c_2.r(
            imageRes = painterResource(id = ViennaIconIds.vienna_icon_chat_1),
            dimensions = createDefaultDimensionsAll(),
            contentDescription = stringResource(R.string.content_description_no_history),
            colors = createColors(
                backgroundColor = ColorTokens.backgroundSecondary,
                iconColor = ColorTokens.textPrimary
            ),
        )

        // The wide 64dp side padding narrows the text so that the centred suggestion wraps. It
        // starts from a fresh Modifier, so the caller's modifier does not reach the text.
        StyledText(
            text = stringResource(R.string.welcome_screen_suggestion),
            textColor = ColorTokens.textSecondary,
            style = LocalViennaTypography.current.body,
            modifier = Modifier.padding(
                horizontal = 64.dp,
                vertical = 16.dp
            ),
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
private fun PreviewPlaceholderNoHistoryDark() {
    ChatWidgetPreview(isDarkTheme = true) {
        PlaceholderNoHistory()
    }
}

@Preview
@Composable
private fun PreviewPlaceholderNoHistoryLight() {
    ChatWidgetPreview(isDarkTheme = false) {
        PlaceholderNoHistory()
    }
}
