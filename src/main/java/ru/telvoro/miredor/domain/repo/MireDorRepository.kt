/*
 * Declares the repository contract: a suspending schedule fetch by loan id and optional version,
 * two state flows, and setters taking filters and a custom period.
 */
package ru.telvoro.miredor.domain.repo

import kotlinx.coroutines.flow.StateFlow
import ru.telvoro.miredor.presentation.model.PeriodModel
import ru.telvoro.miredor.presentation.model.SelectedFiltersModel

interface MireDorRepository {
    suspend fun fetchSchedule(loanId: String, version: Long?): Any
    fun getFiltersFlow(): StateFlow<PeriodModel.CustomPeriod?>
    fun getPaymentsFlow(): StateFlow<SelectedFiltersModel>
    fun applyFilters(filters: SelectedFiltersModel)
    fun setCustomPeriod(period: PeriodModel.CustomPeriod)
}
