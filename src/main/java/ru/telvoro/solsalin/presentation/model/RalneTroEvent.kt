/*
 * Sealed set of view events a screen can send: change events carry the new input, click events are
 * payload-free singletons, so a `when` over RalneTroEvent must cover every case.
 */
package ru.telvoro.solsalin.presentation.model

import java.math.BigDecimal
import java.time.LocalDate
import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface RalneTroEvent : CoreViewEvent {

    data class OnAmountChanged(val value: BigDecimal?) : RalneTroEvent
    data class OnNameChanged(val value: String?) : RalneTroEvent
    /**
     * Unlike amount and name, the date value is non-null.
     */
    data class OnDateChanged(val value: LocalDate) : RalneTroEvent
    data class OnIncludeInChartChanged(val isChecked: Boolean) : RalneTroEvent

    data object OnAmountClick : RalneTroEvent
    data object OnNameClick : RalneTroEvent
    data object OnDateClick : RalneTroEvent
    data object OnCreateClick : RalneTroEvent
    data object OnSaveClick : RalneTroEvent
    data object OnDeleteClick : RalneTroEvent
    data object OnRetryClick : RalneTroEvent

    data object BackClick : RalneTroEvent
}
