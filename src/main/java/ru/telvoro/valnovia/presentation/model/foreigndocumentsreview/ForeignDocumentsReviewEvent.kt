/*
 * Sealed set of view events for documents review, with only a stateless proceed action.
 */
package ru.telvoro.valnovia.presentation.model.foreigndocumentsreview

import ru.telvoro.core.mvvm.CoreViewEvent

public sealed interface ForeignDocumentsReviewEvent : CoreViewEvent {

    public data object ProceedClick : ForeignDocumentsReviewEvent
}
