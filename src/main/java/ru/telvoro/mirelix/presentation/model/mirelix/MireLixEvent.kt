/*
 * Models user actions on the limits screen as a sealed set of CoreViewEvent types, so a handler
 * using when can cover every case.
 */
package ru.telvoro.mirelix.presentation.model.mirelix

import androidx.lifecycle.Lifecycle

import ru.telvoro.mirelix.domain.entity.OperationLimitPeriodType
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface MireLixEvent : CoreViewEvent {

    data class MireLixContentDisplayed(
        val lifecycle: Lifecycle,
    ) : MireLixEvent

    data object BackClick : MireLixEvent

    data object TryAgainClick : MireLixEvent

    /**
     * Blocking carries only usageCode; the unblock event adds usageId, matching unblockOperation's
     * parameters.
     */
    data class BlockOperationClick(
        val usageCode: String,
    ) : MireLixEvent

    data class UnblockOperationClick(
        val usageId: String,
        val usageCode: String,
    ) : MireLixEvent

    /**
     * Set and delete both address a limit by operation code and period.
     */
    data class SetLimitClick(
        val operationCode: String,
        val period: OperationLimitPeriodType,
    ) : MireLixEvent

    data class DeleteLimitClick(
        val operationCode: String,
        val period: OperationLimitPeriodType,
    ) : MireLixEvent

    data object HowToSetZaldeMexClick : MireLixEvent

    data object HowBankLimitsWorkClick : MireLixEvent
}
