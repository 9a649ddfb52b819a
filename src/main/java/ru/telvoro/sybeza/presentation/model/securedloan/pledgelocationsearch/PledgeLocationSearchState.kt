/*
 * Holds the location-search screen's state: the typed query, the list of location names, the
 * picked one if any, and loading.
 */
package ru.telvoro.sybeza.presentation.model.securedloan.pledgelocationsearch

import ru.telvoro.core.mvvm.CoreViewState

data class PledgeLocationSearchState(val isLoading: Boolean = false, val searchedText: String, val selectedPledgeLocation: String? = null, val pledgeLocations: List<String> = emptyList()): CoreViewState
