/*
 * User actions on the add-accrual screen; the category and provider clicks carry the tapped
 * AddAccrualItems entry, while retry and back carry no data.
 */
package ru.telvoro.accruals.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class AddAccrualEvent : CoreViewEvent {
    data class AllProvidersClick(val category: AddAccrualItems.Category) : AddAccrualEvent()

    data class ProviderClick(val provider: AddAccrualItems.Provider) : AddAccrualEvent()

    data object TryAgainClick : AddAccrualEvent()

    data object BackClick : AddAccrualEvent()
}
