/*
 * Events the month-history view emits: a privilege tap that carries its description entity, a
 * retry tap, and a back tap.
 */
package ru.telvoro.teldara.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.teldara.domain.entity.PrivilegeDescriptionEntity

sealed interface MonthHistoryEvent : CoreViewEvent {
    data class OnPrivilegeClick(val info: PrivilegeDescriptionEntity) : MonthHistoryEvent
    data object OnRetryClick : MonthHistoryEvent
    data object OnBackClick : MonthHistoryEvent
}
