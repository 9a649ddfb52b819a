/*
 * Defines the closed set of location-search screen actions: query edits and item picks carry a
 * string, and going back carries nothing.
 */
package ru.telvoro.sybeza.presentation.model.securedloan.pledgelocationsearch

import ru.telvoro.core.mvvm.CoreViewEvent

sealed class PledgeLocationSearchEvent: CoreViewEvent {
  data class SearchedTextChanged(val searchedText: String): PledgeLocationSearchEvent()
  
  data class SelectItem(val selectedLocation: String): PledgeLocationSearchEvent()
  
  object BackClick: PledgeLocationSearchEvent()
}
