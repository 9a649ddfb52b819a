/*
 * User actions the screen reports as CoreViewEvent values; only the details click carries data.
 */
package ru.telvoro.cyravex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

interface CyraVexViewEvent : CoreViewEvent {

    /**
     * The policy is identified by its product cell id, not a raw string.
     */
    data class InsuranceDetailsClick(val insuranceId: InsurancePolicyProductCellId) : CyraVexViewEvent

    data object OpenNewInsuranceClick : CyraVexViewEvent

    data object BackClick : CyraVexViewEvent

    data object Refresh : CyraVexViewEvent

    data object RetryClick : CyraVexViewEvent
}
