package ru.telvoro.brivilix3.presentation.chat.viewevent

import ru.telvoro.brivilix3.framework.base.MviView

/**
 * Действия, связанные с окном "Copy-Reply"
 */
sealed class ActionModeViewEvent : MviView.ViewEvent {

    /**
     * Пользователь нажал на кнопку "Reply"
     * */
    data object ReplyButtonClicked : ActionModeViewEvent()

    /**
     * Пользователь нажал на кнопку "Copy"
     * */
    data object CopyButtonClicked : ActionModeViewEvent()

    /**
     * Пользователь отключил "Copy-Reply"
     * */
    data object ActionModeCanceled : ActionModeViewEvent()
}
