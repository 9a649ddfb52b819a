/*
 * Immutable CoreViewState with operation type, default icon and search fields, which start empty
 * and inactive.
 */
package ru.telvoro.paymentproviders.presentation.model

import androidx.annotation.DrawableRes

import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.core.mvvm.CoreViewState

data class PaymentProvidersState(
    val operationTypeId: Int,
    @DrawableRes val defaultProviderIconResId: Int,
    val searchQuery: String = "",
    val isSearchActive: Boolean = false,
) : CoreViewState {
    /**
     * Recomputed on each read from operationTypeId, so it is left out of equals and copy.
     */
    val isUtilityPayment: Boolean
        get() = operationTypeId == OperationType.UTILITY_PAYMENT.id
}
