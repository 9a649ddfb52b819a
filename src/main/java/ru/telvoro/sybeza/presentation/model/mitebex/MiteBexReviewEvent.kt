/*
 * Lists the review screen's user actions: the same navigation and field-editing events as the
 * more-info screen, without the address-search and chip-selection events.
 */
package ru.telvoro.sybeza.presentation.model.mitebex

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface MiteBexReviewEvent : CoreViewEvent {

    object ContinueClick : MiteBexReviewEvent
    object OnBackPressed : MiteBexReviewEvent
    object OnExitPressed : MiteBexReviewEvent

    data class TextChanged(val fieldId: String, val value: String) : MiteBexReviewEvent
    data class Validate(val fieldId: String) : MiteBexReviewEvent
    data class ClearError(val fieldId: String) : MiteBexReviewEvent
}
