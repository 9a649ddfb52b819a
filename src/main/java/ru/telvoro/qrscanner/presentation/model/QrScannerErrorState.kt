/*
 * Immutable view state for a QR scanner error screen. It holds a push flag, an optional header and
 * description, a URL, and buttons that each carry their own event.
 */
package ru.telvoro.qrscanner.presentation.model

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
data class QrScannerErrorState(
    val push: Boolean,
    val header: String? = null,
    val description: String? = null,
    val buttons: List<ButtonModel>,
    val url: String
) : CoreViewState {
    /**
     * Each button pairs its label, style and loading flag with the QrScannerErrorEvent it carries.
     * The text defaults to empty.
     */
    @Immutable
    data class ButtonModel(
        val isLoading: Boolean = false,
        val text: String = "",
        val style: Style,
        val event: QrScannerErrorEvent
    ) {
        enum class Style {
            Accent, Secondary, Ghost
        }
    }
}
