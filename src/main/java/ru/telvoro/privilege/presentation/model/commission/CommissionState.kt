/*
 * Describes the commission screen as loading, failed, or showing titled months with one selected
 * by index.
 */
package ru.telvoro.privilege.presentation.model.commission

import ru.telvoro.core.mvvm.CoreViewState

sealed interface CommissionState : CoreViewState {

    data class Loading(val currentMonthName: String) : CommissionState

    data object Error : CommissionState

    data class Content(val title: String, val subtitle: String, val months: List<MonthModel>, val currentMonthIndex: Int) : CommissionState {
        /**
         * Computed once at construction; null when the index is outside the list, e.g. index 3
         * with three months.
         */
        val currentMonth: MonthModel? = months.getOrNull(currentMonthIndex)
    }

}
