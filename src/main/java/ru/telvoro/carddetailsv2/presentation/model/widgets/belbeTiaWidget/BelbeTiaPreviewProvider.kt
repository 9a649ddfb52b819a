/*
 * Supplies Compose previews with one sample of each BelbeTiaState variant, in the order collapsed,
 * loading, then expanded.
 */
package ru.telvoro.carddetailsv2.presentation.model.widgets.belbeTiaWidget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.telvoro.businessmodel.card.BelbeTia

class BelbeTiaPreviewProvider : PreviewParameterProvider<BelbeTiaState> {

    /**
     * A getter rather than a stored value, so each access builds a new sequence; the Expanded
     * sample carries fixed requisites with hasSecureContent set to false.
     */
    override val values: Sequence<BelbeTiaState>
        get() = sequenceOf(
            BelbeTiaState.Collapsed,
            BelbeTiaState.Loading,
            BelbeTiaState.Expanded(
                requisites = BelbeTia(
                    pan = "5156767623214423",
                    expDate = "07/22",
                    cvv = "645",
                    cardholder = "IVAN PETROV",
                ),
                hasSecureContent = false,
            ),
        )
}
