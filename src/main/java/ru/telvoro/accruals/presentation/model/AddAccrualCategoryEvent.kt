/*
 * User actions on the accrual category screen as a sealed CoreViewEvent hierarchy; the object
 * cases carry no data, and the class cases carry the typed query, the focus flag or the tapped
 * provider.
 */
package ru.telvoro.accruals.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AddAccrualCategoryEvent : CoreViewEvent {
    data object BackClick : AddAccrualCategoryEvent()
    data object ResetSearchClick : AddAccrualCategoryEvent()
    data class SearchQueryChange(val query: String) : AddAccrualCategoryEvent()
    data class SearchFocusChange(val hasFocus: Boolean) : AddAccrualCategoryEvent()
    data class ProviderClick(val provider: AccrualProviderDetailModel) : AddAccrualCategoryEvent()
    data object TryAgainClick : AddAccrualCategoryEvent()
}
