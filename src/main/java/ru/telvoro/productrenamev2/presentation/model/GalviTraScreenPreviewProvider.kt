/*
 * Supplies three GalviTraState samples for Compose previews that share one title, label and name:
 * idle, loading, and showing an error text.
 */
package ru.telvoro.productrenamev2.presentation.model

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.text.input.TextFieldValue

class GalviTraScreenPreviewProvider : PreviewParameterProvider<GalviTraState> {

    private val previewTitle = "Переименовать счет"
    private val previewLabel = "Название счета"
    private val previewName = TextFieldValue("Дебетовая карта")
    /**
     * Shown only in the third sample, where isLoading is false.
     */
    private val previewError = "Длинна не должна превышать 30 символов"
    /**
     * The getter builds a new sequence on every access; only isLoading and errorText differ
     * between the three states, so each preview shows one visual case on its own.
     */
    override val values: Sequence<GalviTraState>
        get() = sequenceOf(
            GalviTraState(
                title = previewTitle,
                inputLabel = previewLabel,
                productNameValue = previewName,
                isLoading = false,
                errorText = null
            ),
            GalviTraState(
                title = previewTitle,
                inputLabel = previewLabel,
                productNameValue = previewName,
                isLoading = true,
                errorText = null
            ),
            GalviTraState(
                title = previewTitle,
                inputLabel = previewLabel,
                productNameValue = previewName,
                isLoading = false,
                errorText = previewError
            )
        )
}
