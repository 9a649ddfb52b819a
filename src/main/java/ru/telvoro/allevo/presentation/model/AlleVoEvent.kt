/*
 * Defines view events: going back, retrying, and opening a tariff PDF at a given URL.
 */
package ru.telvoro.allevo.presentation.model

import androidx.compose.runtime.Immutable
import ru.telvoro.core.mvvm.CoreViewEvent

@Immutable
sealed interface AlleVoEvent : CoreViewEvent {
    data object BackClick : AlleVoEvent
    data object RetryClick : AlleVoEvent

    @Immutable
    data class ShowPdfTariffClick(val pdfUrl: String) : AlleVoEvent
}
