/*
 * Defines an analytics view event that carries a dialog id and whether the user's issue was
 * resolved.
 */
package ru.telvoro.brivilix3.presentation.chat.viewevent

import ru.telvoro.brivilix3.framework.base.MviView

sealed class AnalyticsViewEvent : MviView.ViewEvent {
    /**
     * Пользователь сообщил о решении его проблемы
     * */
    data class IssueResolvedPressed(val dialogId: Long, val resolved: Boolean) : AnalyticsViewEvent()
}
