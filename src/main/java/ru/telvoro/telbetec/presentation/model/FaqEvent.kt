/*
 * Defines the sealed set of FAQ screen events. The question-title click carries a title and the
 * button click carries a link.
 */
package ru.telvoro.telbetec.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface FaqEvent : CoreViewEvent {

    data object BackClick : FaqEvent

    data object RetryClick : FaqEvent

    data class QuestionTitleClick(val title: String) : FaqEvent

    data class ButtonClick(val link: String) : FaqEvent
}
