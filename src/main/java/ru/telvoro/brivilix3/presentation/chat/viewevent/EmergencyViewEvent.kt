package ru.telvoro.brivilix3.presentation.chat.viewevent

import ru.telvoro.brivilix3.framework.base.MviView

/**
 * Resumed is the only case of the emergency events.
 */
sealed class EmergencyViewEvent : MviView.ViewEvent {
    /**
     * Пользователь вернулся в экран чата
     * */
    data object Resumed : EmergencyViewEvent()
}
