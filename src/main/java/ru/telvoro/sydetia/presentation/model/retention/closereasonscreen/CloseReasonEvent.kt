/*
 * Actions on the close-reason screen: going back, or picking a reason.
 */
package ru.telvoro.sydetia.presentation.model.retention.closereasonscreen

import ru.telvoro.sydetia.domain.entity.AccountCloseReasonType
import ru.telvoro.core.mvvm.CoreViewEvent

interface CloseReasonEvent : CoreViewEvent {
    data object BackClick : CloseReasonEvent
    /**
     * Carries the type of the chosen reason.
     */
    data class ReasonClick(val reasonType: AccountCloseReasonType) : CloseReasonEvent
}
