/*
 * Events from the account selection screen: choosing a product cell by its id, asking to try
 * again, and tapping the button.
 */
package ru.telvoro.cytelix.presentation.model.melnovo

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface SelectOperationAccountsEvent : CoreViewEvent {

    data class ProductSelected(val id: OperationAccountId) : SelectOperationAccountsEvent

    data object TryAgainClick : SelectOperationAccountsEvent

    data object ButtonClick : SelectOperationAccountsEvent
}
