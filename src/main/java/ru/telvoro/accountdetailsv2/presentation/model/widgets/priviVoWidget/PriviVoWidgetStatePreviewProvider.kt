/*
 * Feeds Compose previews of the PriviVo widget two states in order, a Content with sample text and
 * button label and then Gone, so both variants render.
 */
package ru.telvoro.accountdetailsv2.presentation.model.widgets.priviVoWidget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class PriviVoWidgetStatePreviewProvider : PreviewParameterProvider<PriviVoWidgetState> {

    /**
     * Declared as a getter, so every read yields a fresh sequence.
     */
    override val values: Sequence<PriviVoWidgetState>
        get() = sequenceOf(
            PriviVoWidgetState.Content(
                text = "На счете арест или взыскание от госоргана",
                buttonText = "Что это и как их снять",
            ),
            PriviVoWidgetState.Gone,
        )
}
