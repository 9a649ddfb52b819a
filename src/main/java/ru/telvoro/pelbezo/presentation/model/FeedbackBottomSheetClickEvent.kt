/*
 * View event for a feedback bottom-sheet click, marked either positive or negative.
 */
package ru.telvoro.pelbezo.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

data class FeedbackBottomSheetClickEvent(
    val isPositive: Boolean
): CoreViewEvent
