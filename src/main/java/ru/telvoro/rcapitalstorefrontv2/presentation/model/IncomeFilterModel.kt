/*
 * Compose-immutable income filter: a title plus a StableList of income types, each with a title
 * and an optional description and filterValue.
 */
package ru.telvoro.rcapitalstorefrontv2.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList

@Immutable
data class IncomeFilterModel(
    val title: String,
    // value-class wrapper around the list of income types
    val incomeTypes: StableList<IncomeTypeModel>
) {
    @Immutable
    data class IncomeTypeModel(
        val title: String,
        val description: String? = null,
        val filterValue: String? = null
    )
}
