/*
 * Renders ChatWidgetSheet for each WidgetsViewState from ChatWidgetSheetPreviewProvider, in light
 * and night mode, inside the ChatWidgetPreview wrapper.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import ru.telvoro.brivilix3.framework.extension.ChatWidgetPreview
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatWidgetSheet
import ru.telvoro.brivilix3.presentation.chat.viewstate.WidgetsViewState

/**
 * Two modes times two provider states gives four renders, and each state reaches the sheet
 * unchanged.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
internal fun ChatWidgetSheetPreview(
    @PreviewParameter(ChatWidgetSheetPreviewProvider::class) state: WidgetsViewState
) {
    ChatWidgetPreview {
        ChatWidgetSheet(state)
    }
}
