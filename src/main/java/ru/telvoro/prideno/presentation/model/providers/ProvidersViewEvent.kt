/*
 * Lists the user actions the providers screen can send as a CoreViewEvent. They cover editing the
 * search text, gaining or losing search focus, refreshing, going back and choosing a provider,
 * which carries the selected operator item.
 */
package ru.telvoro.prideno.presentation.model.providers

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.prideno.presentation.model.contactsoperators.UiOperatorItem

sealed interface ProvidersViewEvent: CoreViewEvent {
    
    data class SearchQueryChange(val query: String) : ProvidersViewEvent
    
    data class SearchFocusChange(val hasFocus: Boolean) : ProvidersViewEvent
    
    data object RefreshClick : ProvidersViewEvent
    
    data class ProviderClick(val providerItem: UiOperatorItem.Operator) : ProvidersViewEvent
    
    data object BackClick : ProvidersViewEvent
}
