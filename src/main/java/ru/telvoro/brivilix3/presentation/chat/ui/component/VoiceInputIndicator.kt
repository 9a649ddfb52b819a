/*
 * Shows a voice-input strip that fades in and slides up while visible is true, and reverses that
 * when it turns false. Inside, a centered caption sits above ChatVoiceInputPanel, which receives
 * the same visible flag and amplitude. As a ColumnScope extension, it can only be called inside a
 * Column.
 */
package ru.telvoro.brivilix3.presentation.chat.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.text.Text
import ru.telvoro.brivilix3.R
import theme.ColorTokens
import theme.LocalTypography

@Composable
internal fun ColumnScope.VoiceInputIndicator(
    visible: Boolean,
    amplitude: Float,
    modifier: Modifier = Modifier,
) {
    // Inside ColumnScope this resolves to the ColumnScope overload of AnimatedVisibility;
    // slideInVertically { it } offsets the content by its full height, so it rises from the bottom
    // edge and leaves the same way.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn() + slideInVertically { it },
        exit = fadeOut() + slideOutVertically { it },
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(ColorTokens.backgroundColor),
        ) {
            Text(
                text = stringResource(R.string.mode_speak),
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                color = ColorTokens.textColor,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.caption,
            )

            ChatVoiceInputPanel(
                visible,
                amplitude,
                modifier,
            )
        }
    }
}
