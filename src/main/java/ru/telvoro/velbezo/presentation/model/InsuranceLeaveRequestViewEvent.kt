/*
 * View events for the leave-request screen as singleton data objects: screen init, open-chat click
 * and request-call click.
 */
package ru.telvoro.velbezo.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

interface InsuranceLeaveRequestViewEvent : CoreViewEvent {

    data object Init : InsuranceLeaveRequestViewEvent

    data object OpenChatButtonClick : InsuranceLeaveRequestViewEvent

    data object RequestCallButtonClick : InsuranceLeaveRequestViewEvent
}
