/*
 * Supplies two attachment view states that differ only in the first constructor argument, false
 * then true; list order sets preview order.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

import ru.telvoro.brivilix3.presentation.attach.viewstate.AttachmentViewState

class AttachmentPanelPreviewProvider: CollectionPreviewParameterProvider<AttachmentViewState>(
    listOf(
        AttachmentViewState(
            false,
        ),
        AttachmentViewState(
            true,
        ),
    ),
)
