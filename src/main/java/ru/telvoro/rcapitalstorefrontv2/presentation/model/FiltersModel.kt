/*
 * Groups the sum-range, period and income filter models for the presentation layer.
 */
package ru.telvoro.rcapitalstorefrontv2.presentation.model

data class FiltersModel(
    val sumRangeFilterModel: SumRangeFilterModel,
    val periodFilterModel: PeriodFilterModel,
    val incomeFilterModel: IncomeFilterModel,
)
