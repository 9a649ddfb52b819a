/*
 * Renders ChatVoiceInputPanel for each amplitude from ChatVoiceInputPanelPreviewProvider, in light
 * and night mode. Each render sits inside ChatWidgetPreview and a Column painted with the theme
 * background color.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import theme.ColorTokens

import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatVoiceInputPanel

/**
 * The two Preview annotations combined with three provider values give six renders of this
 * function.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
internal fun ChatVoiceInputPanelPreview(
    @PreviewParameter(ChatVoiceInputPanelPreviewProvider::class) amplitude: Float,
) {
    ChatWidgetPreview {
        Column(
            modifier = Modifier.background(
                color = ColorTokens.backgroundColor(),
                shape = RectangleShape
            )
        ) {
            // The first argument is always true, so only the amplitude varies between renders.
            ChatVoiceInputPanel(true, amplitude)
        }
    }
}
