/*
 * Sealed set of form review events: three button clicks and a PDF scroll position offset.
 */
package ru.telvoro.lansaria.presentation.model.event

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface FormReviewEvent : CoreViewEvent {
    object ToolbarNavBtnClicked : FormReviewEvent
    object SignBtnClicked : FormReviewEvent
    object EditBtnClicked : FormReviewEvent
    data class CurrentDisplayedPdfPage(val positionOffset: Float) : FormReviewEvent
}
