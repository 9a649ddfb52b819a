/*
 * Actions on the survey comment screen: back, comment edit and done; only the edit event carries
 * data, the new text.
 */
package ru.telvoro.privilege.presentation.model.disconnect

import ru.telvoro.core.mvvm.CoreViewEvent

internal sealed interface DisconnectSurveyCommentViewEvent : CoreViewEvent {

    data object BackClick : DisconnectSurveyCommentViewEvent

    data class CommentChange(val text: String) : DisconnectSurveyCommentViewEvent

    data object DoneClick : DisconnectSurveyCommentViewEvent
}
