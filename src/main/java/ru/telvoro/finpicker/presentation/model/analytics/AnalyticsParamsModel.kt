/*
 * Groups the values of one analytics record, with the option flags keyed by name.
 */
package ru.telvoro.finpicker.presentation.model.analytics

data class AnalyticsParamsModel(
    val entryPoint: String,
    val defaultFiltersSelected: Boolean,
    val productName: String,
    val amount: Long,
    val term: Int,
    val options: Map<String, Boolean>,
)
