/*
 * Lists the user actions on the report-choice screen as data-free singletons, all typed as
 * CoreViewEvent.
 */
package ru.telvoro.lorvimex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class LorviMexChooseReportEvent : CoreViewEvent {
    data object BackClick: LorviMexChooseReportEvent()
    /**
     * These carry no data, so a handler tells them apart only by type.
     */
    data object MoneyNotReceivedClick: LorviMexChooseReportEvent()
    data object MoneyReceivedClick: LorviMexChooseReportEvent()
    data object OpenChatClick: LorviMexChooseReportEvent()
}
