/*
 * Closed set of user actions from the qualification signing screen, so a when expression can
 * handle every case exhaustively.
 */
package ru.telvoro.valratra.presentation.model.sign

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface QualificationSignEvent : CoreViewEvent {
    data object BackClicked : QualificationSignEvent
    data object QuitClicked : QualificationSignEvent
    data object SignClicked : QualificationSignEvent
    /**
     * Carries the whole document model rather than only its link, so the handler also gets its
     * text and type.
     */
    data class PdfClicked(val document: QualificationSignState.Content.DocumentModel) : QualificationSignEvent
    data class LinkClicked(val link: String) : QualificationSignEvent
    data object RetryClicked : QualificationSignEvent
}
