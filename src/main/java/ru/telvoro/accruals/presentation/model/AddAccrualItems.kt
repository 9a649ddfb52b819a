/*
 * Sealed list-item model: either a single provider, or a category holding its providers and an
 * all-button visibility flag.
 */
package ru.telvoro.accruals.presentation.model

import androidx.compose.runtime.Immutable

@Immutable
sealed class AddAccrualItems {

    data class Provider(
        val detail: AccrualProviderDetailModel
    ) : AddAccrualItems()

    data class Category(
        val id: Int,
        val title: String,
        val isAllButtonVisible: Boolean,
        val allProviderDetails: List<AccrualProviderDetailModel>
    ) : AddAccrualItems()
}
