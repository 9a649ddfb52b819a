/*
 * Lists the actions on the report screen, back navigation and opening a chat, neither carrying
 * data.
 */
package ru.telvoro.lorvimex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class LorviMexReportEvent : CoreViewEvent {
    data object BackClick: LorviMexReportEvent()
    data object OpenChatClick: LorviMexReportEvent()
}
