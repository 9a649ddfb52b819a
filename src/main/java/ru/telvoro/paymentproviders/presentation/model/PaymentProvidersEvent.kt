/*
 * Defines a closed set of CoreViewEvent types, so a when over PaymentProvidersEvent can be
 * exhaustive without an else branch. The object events carry no data, while the three data classes
 * carry the query text, the focus flag or the chosen provider item.
 */
package ru.telvoro.paymentproviders.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface PaymentProvidersEvent : CoreViewEvent {
    data object QrScannerClick : PaymentProvidersEvent
    data class SearchQueryChange(val query: String) : PaymentProvidersEvent
    data class SearchFocusChange(val hasFocus: Boolean) : PaymentProvidersEvent
    data object BackClick : PaymentProvidersEvent
    data class ProviderClick(val providerItem: UiProviderItem.Provider) : PaymentProvidersEvent
    data object RefreshClick : PaymentProvidersEvent
    data object PaymentByDetailsClick : PaymentProvidersEvent
    data object PaymentByAddressClick : PaymentProvidersEvent
    data object PaymentByElsClick : PaymentProvidersEvent
    data object PaymentByTollRoadClick : PaymentProvidersEvent
}
