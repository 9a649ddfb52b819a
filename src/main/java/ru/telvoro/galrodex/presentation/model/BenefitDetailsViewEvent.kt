/*
 * User events from the benefit details screen: back, retry, and a detail click that always carries
 * a non-null action.
 */
package ru.telvoro.galrodex.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface BenefitDetailsViewEvent : CoreViewEvent {
    data object BackClick : BenefitDetailsViewEvent
    data class DetailClick(val actionType: BenefitActionType) : BenefitDetailsViewEvent
    data object Retry: BenefitDetailsViewEvent
}
