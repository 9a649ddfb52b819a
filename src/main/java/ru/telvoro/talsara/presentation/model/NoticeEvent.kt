/*
 * Defines the notice click events (show branches, come back, open chat), each one a CoreViewEvent.
 */
package ru.telvoro.talsara.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface NoticeEvent : CoreViewEvent {
    data object OnShowBranchesBtnClick : NoticeEvent
    data object OnComeBackBtnClick : NoticeEvent
    data object OnOpenChatBtnClick : NoticeEvent
}
