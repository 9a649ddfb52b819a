/*
 * Supplies the sample inputs for EmergencyIndicatorPreview.
 */
package ru.telvoro.brivilix3.screenshottesting.component

import androidx.compose.ui.tooling.preview.datasource.CollectionPreviewParameterProvider

internal class EmergencyIndicatorPreviewProvider :
    CollectionPreviewParameterProvider<EmergencyIndicatorPreviewParams>(
        listOf(
            EmergencyIndicatorPreviewParams(
                title = "Emergency title",
                text = "Some long emergency text here and more text with more text"
            ),
        )
    )
